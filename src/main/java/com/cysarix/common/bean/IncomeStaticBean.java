/*
 * Holds income figures for two periods, today and total, each split into total, wash and cash
 * amounts. The outer class wraps DataBean, which holds two TodayBean instances, and TotalBean has
 * the same three members typed as int. Setters at every level return this for chaining. Each
 * toString delegates to the nested object's toString, so printing the outer bean renders the whole
 * tree.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class IncomeStaticBean extends MBaseBean {

    /**
     * Null until set, in which case toString prints data=null.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public IncomeStaticBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // With today set to total 1.5, wash 1.0 and cash 0.5, and total left null, this returns
        // IncomeStaticBean{data=DataBean{today=TodayBean{total=1.5, wash=1.0, cash=0.5},
        // total=null}}.
        final StringBuilder sb = new StringBuilder("IncomeStaticBean{");
        sb.append("data=").append(data);
        sb.append('}');
        return sb.toString();
    }

    public static class DataBean {
        /**
         * Both fields are typed TodayBean, so both periods hold float amounts and neither uses
         * TotalBean.
         */
        public TodayBean today,total;

        public TodayBean getToday() {
            return today;
        }

        public TodayBean getTotal() {
            return total;
        }

        public DataBean setToday(TodayBean today) {
            this.today = today;
            return this;
        }

        public DataBean setTotal(TodayBean total) {
            this.total = total;
            return this;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("DataBean{");
            sb.append("today=").append(today);
            sb.append(", total=").append(total);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Float amounts carry about seven significant digits, so large sums lose precision; for
     * example, 1234567.89f prints as 1234567.9.
     */
    public static class TodayBean {
        public float total;
        public float wash;
        public float cash;

        public float getTotal() {
            return total;
        }

        public float getWash() {
            return wash;
        }

        public float getCash() {
            return cash;
        }

        public TodayBean setTotal(float total) {
            this.total = total;
            return this;
        }

        public TodayBean setWash(float wash) {
            this.wash = wash;
            return this;
        }

        public TodayBean setCash(float cash) {
            this.cash = cash;
            return this;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("TodayBean{");
            sb.append("total=").append(total);
            sb.append(", wash=").append(wash);
            sb.append(", cash=").append(cash);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Has the same members as TodayBean but typed as int, so it holds whole numbers only. Moving a
     * TodayBean value into it needs an explicit cast that drops the fraction, so (int) 2.9f is 2.
     */
    public static class TotalBean {
        public int total;
        public int wash;
        public int cash;

        public int getTotal() {
            return total;
        }

        public int getWash() {
            return wash;
        }

        public int getCash() {
            return cash;
        }

        public TotalBean setTotal(int total) {
            this.total = total;
            return this;
        }

        public TotalBean setWash(int wash) {
            this.wash = wash;
            return this;
        }

        public TotalBean setCash(int cash) {
            this.cash = cash;
            return this;
        }

        @Override
        public String toString() {
            // Prints in the same layout as TodayBean but with int values, for example
            // TotalBean{total=3, wash=2, cash=1}.
            final StringBuilder sb = new StringBuilder("TotalBean{");
            sb.append("total=").append(total);
            sb.append(", wash=").append(wash);
            sb.append(", cash=").append(cash);
            sb.append('}');
            return sb.toString();
        }
    }
}
