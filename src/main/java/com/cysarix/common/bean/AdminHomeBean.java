/*
 * Holds one DataBean under the BaseData base, whose seven fields are all Strings with plain
 * getters and setters and no logic between them.
 */
package com.cysarix.common.bean;

public class AdminHomeBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each value is kept as a String, so a caller that compares or adds them must parse first.
         * It must also handle null for any field left unset, since no default is assigned.
         */
        public String qty;
        /**
         * total_sum and total_sums are two independent fields; nothing here derives one from the
         * other or keeps them equal.
         */
        public String total_sum;
        public String total_sums;
        public String dailyorder;
        public String bindnum;
        public String lawful;
        public String mastername;

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getTotal_sum() {
            return total_sum;
        }

        public void setTotal_sum(String total_sum) {
            this.total_sum = total_sum;
        }

        public String getTotal_sums() {
            return total_sums;
        }

        public void setTotal_sums(String total_sums) {
            this.total_sums = total_sums;
        }

        public String getDailyorder() {
            return dailyorder;
        }

        public void setDailyorder(String dailyorder) {
            this.dailyorder = dailyorder;
        }

        public String getBindnum() {
            return bindnum;
        }

        public void setBindnum(String bindnum) {
            this.bindnum = bindnum;
        }

        public String getLawful() {
            return lawful;
        }

        public void setLawful(String lawful) {
            this.lawful = lawful;
        }

        public String getMastername() {
            return mastername;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }
    }
}
