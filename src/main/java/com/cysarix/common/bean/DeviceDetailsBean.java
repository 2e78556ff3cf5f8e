/*
 * Holds one device's details under data: a StateBean, a string ercode, an InfoBean and a list of
 * ListBean options. Setters are mixed: some return this for chaining and others return void. A
 * chain can only continue through setState, setErcode, the StateBean setters, and setMer_id,
 * setIs_public and setMachine_type on InfoBean. toString is overridden on the outer bean,
 * DataBean, InfoBean and ListBean but not on StateBean, and DataBean's version leaves out state
 * and ercode, so printed output never shows them.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class DeviceDetailsBean extends BaseData {

    /**
     * Null until set; toString then prints data=null rather than failing.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Builds its text by string concatenation, which calls DataBean.toString for a set data and
     * prints null otherwise.
     */
    @Override
    public String toString() {
        return "DeviceDetailsBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        public StateBean state;
        public String ercode;
        public InfoBean info;
        public List<ListBean> list;

        public StateBean getState() {
            return state;
        }

        /**
         * Returns this, so a chain such as data.setState(s).setErcode(c) works; setInfo and
         * setList return void and end a chain.
         */
        public DataBean setState(StateBean state) {
            this.state = state;
            return this;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getErcode() {
            return ercode;
        }

        public DataBean setErcode(String ercode) {
            this.ercode = ercode;
            return this;
        }

        @Override
        public String toString() {
            // Prints only info and list; state and ercode are left out, so a logged DataBean does
            // not show the device state.
            return "DataBean{" +
                    "info=" + info +
                    ", list=" + list +
                    '}';
        }

        public static class StateBean {
            /**
             * These field names start with a capital letter, unlike the snake_case names
             * elsewhere; the accessors still use the usual capitalised form, so getState() reads
             * State.
             */
            public String State;
            public String Desc;
            public String Time;
            public String NowT;
            public String MaxT;
            public String CL;

            public String getState() {
                return State;
            }

            public StateBean setState(String state) {
                // The parameter state differs in case from the field State, so this plain
                // assignment reaches the field without needing this.
                State = state;
                return this;
            }

            public String getDesc() {
                return Desc;
            }

            public StateBean setDesc(String desc) {
                Desc = desc;
                return this;
            }

            public String getTime() {
                return Time;
            }

            public StateBean setTime(String time) {
                Time = time;
                return this;
            }

            public String getNowT() {
                return NowT;
            }

            public StateBean setNowT(String nowT) {
                NowT = nowT;
                return this;
            }

            public String getMaxT() {
                return MaxT;
            }

            public StateBean setMaxT(String maxT) {
                MaxT = maxT;
                return this;
            }

            public String getCL() {
                return CL;
            }

            public StateBean setCL(String CL) {
                // Here the parameter has the same name as the field, so this.CL is required;
                // without it the parameter would be assigned to itself and the field would stay
                // unchanged.
                this.CL = CL;
                return this;
            }
        }

        public static class InfoBean {

            public String qr_code;
            public String number;
            public String mer_name;
            public String mer_id;
            /**
             * Kept as a string rather than a boolean, so callers compare its text.
             */
            public String is_public;
            public String goods_name;
            public String goods_id;
            public String machine_type;

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getMer_name() {
                return mer_name;
            }

            public void setMer_name(String mer_name) {
                this.mer_name = mer_name;
            }

            public String getMer_id() {
                return mer_id;
            }

            public InfoBean setMer_id(String mer_id) {
                this.mer_id = mer_id;
                return this;
            }

            public String getIs_public() {
                return is_public;
            }

            public InfoBean setIs_public(String is_public) {
                this.is_public = is_public;
                return this;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public InfoBean setMachine_type(String machine_type) {
                this.machine_type = machine_type;
                return this;
            }

            @Override
            public String toString() {
                // Lists all eight fields, each wrapped in single quotes; a null field prints as
                // 'null'.
                return "InfoBean{" +
                        "qr_code='" + qr_code + '\'' +
                        ", number='" + number + '\'' +
                        ", mer_name='" + mer_name + '\'' +
                        ", mer_id='" + mer_id + '\'' +
                        ", is_public='" + is_public + '\'' +
                        ", goods_name='" + goods_name + '\'' +
                        ", goods_id='" + goods_id + '\'' +
                        ", machine_type='" + machine_type + '\'' +
                        '}';
            }
        }

        public static class ListBean {

            public String gn_id;
            public String goods_id;
            public String m_r_id;
            public String m_r_name;
            public String option_cd;

            public String getGn_id() {
                return gn_id;
            }

            public void setGn_id(String gn_id) {
                this.gn_id = gn_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getM_r_id() {
                return m_r_id;
            }

            public void setM_r_id(String m_r_id) {
                this.m_r_id = m_r_id;
            }

            public String getM_r_name() {
                return m_r_name;
            }

            public void setM_r_name(String m_r_name) {
                this.m_r_name = m_r_name;
            }

            public String getOption_cd() {
                return option_cd;
            }

            public void setOption_cd(String option_cd) {
                this.option_cd = option_cd;
            }

            @Override
            public String toString() {
                // Lists all five row fields in declaration order, each quoted, so a null prints as
                // 'null'.
                return "ListBean{" +
                        "gn_id='" + gn_id + '\'' +
                        ", goods_id='" + goods_id + '\'' +
                        ", m_r_id='" + m_r_id + '\'' +
                        ", m_r_name='" + m_r_name + '\'' +
                        ", option_cd='" + option_cd + '\'' +
                        '}';
            }
        }
    }
}
