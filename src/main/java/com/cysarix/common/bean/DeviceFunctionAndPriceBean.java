/*
 * Holds a machine type and a list of function rows, each row carrying ids, a name, a money string
 * and a status string. Every setter returns void, so values are filled one statement at a time. No
 * toString is overridden, so printing an instance shows only its class name and hash code.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class DeviceFunctionAndPriceBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * machine_type and list are independent fields; nothing here ties the rows to the type.
     */
    public static class DataBean {

        public String machine_type;
        public List<ListBean> list;

        public String getMachine_type() {
            return machine_type;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Shares gn_id, goods_id, m_r_id and m_r_name with DeviceDetailsBean.DataBean.ListBean but
         * is its own type, so rows cannot be moved between the two without copying fields.
         */
        public static class ListBean {

            public String gn_id;
            public String goods_id;
            public String m_r_id;
            public String m_r_name;
            /**
             * A string, so it must be parsed before any arithmetic; a standard parser such as new
             * BigDecimal(money) throws NumberFormatException on malformed text and
             * NullPointerException on null.
             */
            public String money;
            /**
             * Also a string, so callers compare its text rather than a number or boolean.
             */
            public String status;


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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
    }
}
