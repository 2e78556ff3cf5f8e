/*
 * Holds one set of income figures inside DataBean: cash, today's and total money, today's and
 * total divide amounts, and a lawful value, all as Strings. The outer class only wraps DataBean,
 * and the accessors are void pass-throughs.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

public class IncomeParticularsBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every figure is unvalidated text, so convert the values before adding them; in Java, "5"
         * + "3" gives "53" rather than 8.
         */
        public String get_cash;
        public String today_divide;
        public String totoal_money;
        public String today_money;
        public String totoal_divide;
        public String lawful;

        public String getGet_cash() {
            return get_cash;
        }

        public void setGet_cash(String get_cash) {
            this.get_cash = get_cash;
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

        public String getTotoal_divide() {
            return totoal_divide;
        }

        public void setTotoal_divide(String totoal_divide) {
            this.totoal_divide = totoal_divide;
        }

        public String getLawful() {
            return lawful;
        }

        public void setLawful(String lawful) {
            this.lawful = lawful;
        }
    }
}
