/*
 * Data holder extending BaseData whose DataBean carries two names and two lists, one of ListSfBean
 * entries and one of ListBean entries. Accessors read and write public fields directly. toString
 * is overridden at the outer, DataBean and ListSfBean levels, so printing the outer object expands
 * down through the lists. ListBean has no override and prints in Object's default
 * class-name-and-hash form.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class MerchantSetListBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints data through DataBean.toString, or the text null when data is unset, because string
     * concatenation turns a null reference into "null".
     */
    @Override
    public String toString() {
        return "MerchantSetListBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        public String rname;
        public String cur_name;
        public List<ListSfBean> list_sf;
        public List<ListBean> list;

        public String getCur_name() {
            return cur_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ListSfBean> getList_sf() {
            return list_sf;
        }

        public String getRname() {
            return rname;
        }

        public void setCur_name(String cur_name) {
            this.cur_name = cur_name;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setList_sf(List<ListSfBean> list_sf) {
            this.list_sf = list_sf;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        /**
         * Concatenating the lists calls List.toString, which calls each element's toString. A null
         * list prints as null and an empty one as [].
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "rname='" + rname + '\'' +
                    ", cur_name='" + cur_name + '\'' +
                    ", list_sf=" + list_sf +
                    ", list=" + list +
                    '}';
        }

        public static class ListSfBean {

            public String p_s_id;
            public String role;
            public String name_sf;
            public String active_sf;
            public String nickname;
            public String name;

            public String getActive_sf() {
                return active_sf;
            }

            public String getName() {
                return name;
            }

            public String getName_sf() {
                return name_sf;
            }

            public String getNickname() {
                return nickname;
            }

            public String getP_s_id() {
                return p_s_id;
            }

            public String getRole() {
                return role;
            }

            public void setActive_sf(String active_sf) {
                this.active_sf = active_sf;
            }

            /**
             * Returns this so calls such as setName(a).setNickname(b) can chain. The other setters
             * in this class return void and cannot be chained.
             */
            public ListSfBean setName(String name) {
                this.name = name;
                return this;
            }

            public void setName_sf(String name_sf) {
                this.name_sf = name_sf;
            }

            public ListSfBean setNickname(String nickname) {
                this.nickname = nickname;
                return this;
            }

            public void setP_s_id(String p_s_id) {
                this.p_s_id = p_s_id;
            }

            public void setRole(String role) {
                this.role = role;
            }

            /**
             * Wraps each value in single quotes, so a null field appears as 'null' and cannot be
             * told apart in the output from the text null.
             */
            @Override
            public String toString() {
                return "ListSfBean{" +
                        "p_s_id='" + p_s_id + '\'' +
                        ", role='" + role + '\'' +
                        ", name_sf='" + name_sf + '\'' +
                        ", active_sf='" + active_sf + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }

        /**
         * Has no toString override, so inside DataBean.toString each entry shows only its class
         * name and hash code rather than master_id, master_name or active.
         */
        public static class ListBean {

            public String master_id;
            public String master_name;
            /**
             * Kept as a String flag, like active_sf in ListSfBean, and no method interprets its
             * value.
             */
            public String active;

            public String getActive() {
                return active;
            }

            public String getMaster_id() {
                return master_id;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public void setMaster_id(String master_id) {
                this.master_id = master_id;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }
        }
    }
}
