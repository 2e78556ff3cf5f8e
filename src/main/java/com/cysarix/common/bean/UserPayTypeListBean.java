/*
 * A response whose list field is a single DataBean rather than a list. That DataBean carries a
 * StaticBean summary, a list of TypeBean options and a list of UserFunsListBean.ItemBean records.
 * StaticBean keeps days, total and ava as numbers, while max and min are strings. TypeBean pairs a
 * money string with len, function_class and a recharge title, and ListBean pairs a money string
 * with a day. Every setter returns its own object for chaining, and each class here overrides
 * toString.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserPayTypeListBean extends MBaseBean {

    /**
     * Despite its name this is a single object; the actual record lists sit inside it as funlist
     * and list.
     */
    public DataBean list;

    public DataBean getList() {
        return list;
    }

    public UserPayTypeListBean setList(DataBean list) {
        this.list = list;
        return this;
    }

    /**
     * Prints only the list field. Unlike UserMemberBean's toString, it leaves out the status and
     * msg inherited from MBaseBean.
     */
    @Override
    public String toString() {
        return "UserPayTypeListBean{" +
                "list=" + list +
                '}';
    }

    public static class DataBean {
        public StaticBean statics;

        public List<TypeBean> funlist;
        /**
         * The element type comes from UserFunsListBean, so a change to that nested class changes
         * what this list holds.
         */
        public List<UserFunsListBean.ItemBean> list;

        public StaticBean getStatics() {
            return statics;
        }

        public List<TypeBean> getFunlist() {
            return funlist;
        }

        public List<UserFunsListBean.ItemBean> getList() {
            return list;
        }

        public DataBean setStatics(StaticBean statics) {
            this.statics = statics;
            return this;
        }

        public DataBean setFunlist(List<TypeBean> funlist) {
            this.funlist = funlist;
            return this;
        }

        public DataBean setList(List<UserFunsListBean.ItemBean> list) {
            this.list = list;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "statics=" + statics +
                    ", funlist=" + funlist +
                    ", list=" + list +
                    '}';
        }
    }

    public static class TypeBean {

        /**
         * money is a string while len and function_class are ints, so amounts reach callers
         * unparsed.
         */
        public String money;
        public int len;
        public int function_class;
        public String recharge_title;

        public String getMoney() {
            return money;
        }

        public int getLen() {
            return len;
        }

        public int getFunction_class() {
            return function_class;
        }

        public String getRecharge_title() {
            return recharge_title;
        }

        public TypeBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public TypeBean setLen(int len) {
            this.len = len;
            return this;
        }

        public TypeBean setFunction_class(int function_class) {
            this.function_class = function_class;
            return this;
        }

        public TypeBean setRecharge_title(String recharge_title) {
            this.recharge_title = recharge_title;
            return this;
        }

        @Override
        public String toString() {
            return "TypeBean{" +
                    "money='" + money + '\'' +
                    ", len=" + len +
                    ", function_class=" + function_class +
                    ", recharge_title='" + recharge_title + '\'' +
                    '}';
        }
    }

    public static class StaticBean {

        public int days;
        /**
         * total and ava are floats while max and min are strings, so comparing max against total
         * needs parsing first. A float keeps about seven significant digits: 1234567.89 is stored
         * as 1234567.875 and prints as 1234567.9.
         */
        public float total;
        public String max;
        public String min;
        public float ava;

        public int getDays() {
            return days;
        }

        public float getTotal() {
            return total;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public float getAva() {
            return ava;
        }

        public StaticBean setDays(int days) {
            this.days = days;
            return this;
        }

        public StaticBean setTotal(float total) {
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

        public StaticBean setAva(float ava) {
            this.ava = ava;
            return this;
        }

        @Override
        public String toString() {
            return "StaticBean{" +
                    "days=" + days +
                    ", total=" + total +
                    ", max='" + max + '\'' +
                    ", min='" + min + '\'' +
                    ", ava=" + ava +
                    '}';
        }
    }

    /**
     * Both money and day stay as unparsed strings.
     */
    public static class ListBean {
        public String money;
        public String day;

        public String getMoney() {
            return money;
        }

        public String getDay() {
            return day;
        }

        public ListBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public ListBean setDay(String day) {
            this.day = day;
            return this;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "money='" + money + '\'' +
                    ", day='" + day + '\'' +
                    '}';
        }
    }

}
