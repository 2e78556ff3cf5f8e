/*
 * Holds one response payload: a DataBean of String fields plus a list of ListBean entries, on top
 * of whatever BaseData supplies. Everything here is plain storage. Ids such as p_s_id are Strings
 * here, unlike the int ids in the other beans of this package. Setter styles are mixed, so only
 * some setters can be chained: setLogin_token in DataBean and setName and setP_s_id in ListBean
 * return their object, while the rest return void.
 */
package com.cysarix.common.bean;

import java.util.List;

public class LoginBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints only data; fields from BaseData are not included.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * Every field here is a String defaulting to null, p_s_id included; compare values with
         * equals, not ==.
         */
        public String p_s_id;
        public String role;
        public String account;
        public String name;
        public String mobile;
        public String merchant_group;
        public String merchant_name;
        public String head_pic;
        public String token;
        public String login_token;
        /**
         * Null until assigned; the list object is kept as given, not copied.
         */
        public List<ListBean> list;

        public String getAccount() {
            return account;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getLogin_token() {
            return login_token;
        }

        public String getMerchant_group() {
            return merchant_group;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getP_s_id() {
            return p_s_id;
        }

        public String getRole() {
            return role;
        }

        public String getToken() {
            return token;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Unlike the void setters around it, this one returns the DataBean, so it can start a
         * chain, but the others cannot continue one.
         */
        public DataBean setLogin_token(String login_token) {
            this.login_token = login_token;
            return this;
        }

        public void setMerchant_group(String merchant_group) {
            this.merchant_group = merchant_group;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_s_id(String p_s_id) {
            this.p_s_id = p_s_id;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Covers ten of the eleven fields, with login_token left out of the text; list is printed
         * through its own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "p_s_id='" + p_s_id + '\'' +
                    ", role='" + role + '\'' +
                    ", account='" + account + '\'' +
                    ", name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", merchant_group='" + merchant_group + '\'' +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", head_pic='" + head_pic + '\'' +
                    ", token='" + token + '\'' +
                    ", list=" + list +
                    '}';
        }

        /**
         * Element type of list: four String fields, two with setters that return this and two with
         * void setters.
         */
        public static class ListBean {

            public String name;
            public String p_s_id;
            public String roles;
            public String rname;

            public String getName() {
                return name;
            }

            public String getP_s_id() {
                return p_s_id;
            }

            public String getRname() {
                return rname;
            }

            public String getRoles() {
                return roles;
            }

            public ListBean setName(String name) {
                this.name = name;
                return this;
            }

            public ListBean setP_s_id(String p_s_id) {
                this.p_s_id = p_s_id;
                return this;
            }

            public void setRname(String rname) {
                this.rname = rname;
            }

            public void setRoles(String roles) {
                this.roles = roles;
            }

            /**
             * Prints roles and rname only; name and p_s_id are not shown, so two entries that
             * differ only in those print the same.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "roles='" + roles + '\'' +
                        ", rname='" + rname + '\'' +
                        '}';
            }
        }
    }
}
