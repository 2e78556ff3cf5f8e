/*
 * Holds one DataBean of five String fields under the BaseData base, with getters and setters that
 * store and return values unchanged.
 */
package com.cysarix.common.bean;

public class AdminIncomeBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each field is a String, so any sum or comparison needs a parse by the caller, and each
         * reads null until set. No total is computed from the today values here; all five are
         * stored independently.
         */
        public String get_cash;
        public String totoal_divide;
        public String today_divide;
        public String totoal_money;
        public String today_money;

        public String getGet_cash() {
            return get_cash;
        }

        public void setGet_cash(String get_cash) {
            this.get_cash = get_cash;
        }

        public String getTotoal_divide() {
            return totoal_divide;
        }

        public void setTotoal_divide(String totoal_divide) {
            this.totoal_divide = totoal_divide;
        }

        public String getToday_divide() {
            return today_divide;
        }

        public void setToday_divide(String today_divide) {
            this.today_divide = today_divide;
        }

        public String getTotoal_money() {
            return totoal_money;
        }

        public void setTotoal_money(String totoal_money) {
            this.totoal_money = totoal_money;
        }

        public String getToday_money() {
            return today_money;
        }

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }
    }
}
