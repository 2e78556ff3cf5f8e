/*
 * Holds income figures and a merchant list as nested plain objects, reached as date, then income
 * and merchants, then the per-row ListBean entries. Unlike the other beans, it extends MBaseBean
 * and names its root field date, not data. Each setter returns its own object, so fills can be
 * chained, for example new ListBean().setDays(d).setWash(w).setYunPay(p). WashBean, YunPayBean and
 * YunWashBean have the same two fields but are separate types, so one cannot be assigned where
 * another is expected.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class CloudIncomeBean extends MBaseBean {

    /**
     * Null until set; reading income through getDate().getIncome() throws NullPointerException
     * when date was never assigned.
     */
    public DateBean date;

    public DateBean getDate() {
        return date;
    }

    /**
     * Returns this so several setters can be chained in one expression.
     */
    public CloudIncomeBean setDate(DateBean date) {
        this.date = date;
        return this;
    }

    public static class DateBean {

        public IncomeBean income;
        public List<Merchants> merchants;

        public IncomeBean getIncome() {
            return income;
        }

        public List<Merchants> getMerchants() {
            return merchants;
        }

        public DateBean setIncome(IncomeBean income) {
            this.income = income;
            return this;
        }

        public DateBean setMerchants(List<Merchants> merchants) {
            this.merchants = merchants;
            return this;
        }
    }

    /**
     * Wraps the row list one level below DateBean, so reaching a row takes
     * getDate().getIncome().getList().get(i), and each step may be null.
     */
    public static class IncomeBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public IncomeBean setList(List<ListBean> list) {
            this.list = list;
            return this;
        }
    }

    /**
     * One row of the income list: a days label plus three separate money/time pairs, each of which
     * may be null on its own.
     */
    public static class ListBean {

        public String days;
        public WashBean wash;
        public YunPayBean yunPay;
        public YunWashBean yunWash;

        public String getDays() {
            return days;
        }

        public WashBean getWash() {
            return wash;
        }

        public YunPayBean getYunPay() {
            return yunPay;
        }

        public YunWashBean getYunWash() {
            return yunWash;
        }

        public ListBean setDays(String days) {
            this.days = days;
            return this;
        }

        public ListBean setWash(WashBean wash) {
            this.wash = wash;
            return this;
        }

        public ListBean setYunPay(YunPayBean yunPay) {
            this.yunPay = yunPay;
            return this;
        }

        public ListBean setYunWash(YunWashBean yunWash) {
            this.yunWash = yunWash;
            return this;
        }

        @Override
        public String toString() {
            // Prints the fields in a different order from their declaration. The nested beans have
            // no toString of their own, so they appear as class name and hash code rather than
            // their values.
            return "ListBean{" +
                    "yunPay=" + yunPay +
                    ", yunWash=" + yunWash +
                    ", wash=" + wash +
                    ", days='" + days + '\'' +
                    '}';
        }
    }

    public static class WashBean {

        /**
         * money is a string while time is an int; a time of 0 may simply mean unset, since an int
         * field starts at 0.
         */
        public String money;
        public int time;

        public String getMoney() {
            return money;
        }

        public int getTime() {
            return time;
        }

        public WashBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public WashBean setTime(int time) {
            this.time = time;
            return this;
        }
    }

    public static class YunPayBean {

        public String money;
        public int time;

        public String getMoney() {
            return money;
        }

        public int getTime() {
            return time;
        }

        public YunPayBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public YunPayBean setTime(int time) {
            this.time = time;
            return this;
        }
    }

    public static class YunWashBean {

        public String money;
        public int time;

        public String getMoney() {
            return money;
        }

        public int getTime() {
            return time;
        }

        public YunWashBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public YunWashBean setTime(int time) {
            this.time = time;
            return this;
        }
    }

    public static class Merchants {

        /**
         * id is a string, so two merchants must be compared with equals, not ==.
         */
        public String id;
        public String merchant_name;

        public String getId() {
            return id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public Merchants setId(String id) {
            this.id = id;
            return this;
        }

        public Merchants setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }
    }
}
