/*
 * Models a nested response: the outer bean holds one DataBean under the field list, which groups a
 * StaticBean summary, a list of TypeBean rows keyed by pay_chan and a list of dated ListBean rows.
 * Every setter returns its own object, so a caller can build the whole tree in chained calls. No
 * method computes or converts anything; values stay exactly as set.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserIncomeByPayBean extends MBaseBean {

    /**
     * A single DataBean, not a collection; the dated rows sit one level down in DataBean.list.
     */
    public DataBean list;

    public DataBean getList() {
        return list;
    }

    public UserIncomeByPayBean setList(DataBean list) {
        this.list = list;
        return this;
    }


    /**
     * Static nested, so it can be created without an outer UserIncomeByPayBean, unlike the inner
     * DataBean in UserIncomeBean.
     */
    public static class DataBean {

        public StaticBean statics;
        public List<TypeBean> typelist;
        public List<ListBean> list;

        public StaticBean getStatics() {
            return statics;
        }

        public List<TypeBean> getTypelist() {
            return typelist;
        }

        public List<ListBean> getList() {
            return list;
        }

        public DataBean setStatics(StaticBean statics) {
            this.statics = statics;
            return this;
        }

        public DataBean setTypelist(List<TypeBean> typelist) {
            this.typelist = typelist;
            return this;
        }

        public DataBean setList(List<ListBean> list) {
            this.list = list;
            return this;
        }
    }

    /**
     * Mixed types: ava is a float, total and days are ints, while max and min stay as text, so
     * comparing or summing max and min needs parsing first.
     */
    public static class StaticBean {

        public float ava;
        public int total;
        public String max;
        public String min;
        public int days;

        public StaticBean setAva(float ava) {
            this.ava = ava;
            return this;
        }

        public StaticBean setTotal(int total) {
            this.total = total;
            return this;
        }

        public StaticBean setMax(String max) {
            this.max = max;
            return this;
        }

        public StaticBean setMin(String min) {
            this.min = min;
            return this;
        }

        public StaticBean setDays(int days) {
            this.days = days;
            return this;
        }

        public float getAva() {
            return ava;
        }

        public int getTotal() {
            return total;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public int getDays() {
            return days;
        }
    }

    /**
     * One row per pay_chan code, with len as an int and money as text.
     */
    public static class TypeBean {

        public int len;
        public String money;
        public int pay_chan;

        public TypeBean setLen(int len) {
            this.len = len;
            return this;
        }

        public TypeBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public TypeBean setPay_chan(int pay_chan) {
            this.pay_chan = pay_chan;
            return this;
        }


        public int getLen() {
            return len;
        }

        public String getMoney() {
            return money;
        }

        public int getPay_chan() {
            return pay_chan;
        }
    }

    /**
     * One dated row; money here is an int, unlike the text money in TypeBean.
     */
    public static class ListBean {

        public String day;
        public int money;

        public ListBean setDay(String day) {
            this.day = day;
            return this;
        }

        public ListBean setMoney(int money) {
            this.money = money;
            return this;
        }


        public String getDay() {
            return day;
        }

        public int getMoney() {
            return money;
        }
    }
}
