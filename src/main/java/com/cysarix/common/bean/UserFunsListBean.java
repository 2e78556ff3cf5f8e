/*
 * Models a funds summary: the inherited status and msg, plus a field named list that holds one
 * DataBean. That DataBean groups statics, typelist and a list of ItemBean rows. StaticBean carries
 * a day count, total, max, min and ava. FunListBean carries a money string with len and pay_chan.
 * ItemBean carries money and day strings and sorts by money. Every setter returns this, and every
 * class prints its fields in toString.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserFunsListBean extends MBaseBean{

    /**
     * list : {"statics":{"days":1,"total":0.24,"max":"0.24","min":"0.24","ava":0.24},"typelist":[{"money":"0.12","len":1,"pay_chan":1}],"list":[{"money":"1","day":"20180516"}]}
     */

    public DataBean list;

    /**
     * The outer field is named list but holds a single DataBean, matching the list key in the
     * sample. This getter returns that DataBean, while DataBean.getList returns the ItemBean rows.
     */
    public DataBean getList() {
        return list;
    }

    public UserFunsListBean setList(DataBean list) {
        this.list = list;
        return this;
    }

    @Override
    public String toString() {
        return "UserFunsListBean{" +
                "list=" + list +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * days : 1
         * total : 0.24
         * max : 0.24
         * min : 0.24
         * ava : 0.24
         */
        public StaticBean statics;
        public List<FunListBean> typelist;
        /**
         * The rows stay in the order received. Sorting them with Collections.sort uses
         * ItemBean.compareTo, which orders them by money.
         */
        public List<ItemBean> list;

        public StaticBean getStatics() {
            return statics;
        }

        public List<FunListBean> getTypelist() {
            return typelist;
        }

        public List<ItemBean> getList() {
            return list;
        }

        public DataBean setStatics(StaticBean statics) {
            this.statics = statics;
            return this;
        }

        public DataBean setTypelist(List<FunListBean> typelist) {
            this.typelist = typelist;
            return this;
        }

        public DataBean setList(List<ItemBean> list) {
            this.list = list;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "statics=" + statics +
                    ", typelist=" + typelist +
                    ", list=" + list +
                    '}';
        }
    }
    /**
     * total and ava are float while max and min are Strings. So the sample's 0.24 is held as a
     * float approximation in total, but as exact text in max.
     */
    public static class StaticBean{
        public int days;
        public float total;
        /**
         * max and min are text, so comparing them as numbers requires parsing them first.
         */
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
     * money : 0.12
     * len : 1
     * pay_chan : 1
     */
    public static class FunListBean{
        /**
         * money is text here, like the sample's 0.12, and nothing in this class parses it.
         */
        public String money;
        public int len;
        /**
         * pay_chan is a plain int. Its sample value 1 is stored as it is, and no range is checked.
         */
        public int pay_chan;

        public String getMoney() {
            return money;
        }

        public int getLen() {
            return len;
        }

        public int getPay_chan() {
            return pay_chan;
        }

        public FunListBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public FunListBean setLen(int len) {
            this.len = len;
            return this;
        }

        public FunListBean setPay_chan(int pay_chan) {
            this.pay_chan = pay_chan;
            return this;
        }

        @Override
        public String toString() {
            return "FunListBean{" +
                    "money='" + money + '\'' +
                    ", len=" + len +
                    ", pay_chan=" + pay_chan +
                    '}';
        }
    }
    /**
     * money : 1
     * day : 20180516
     */
    public static class ItemBean implements Comparable<ItemBean>{
        /**
         * money must hold whole-number text for compareTo to work. The sample value 1 works, but
         * 0.12, text with spaces, or null makes Integer.parseInt throw NumberFormatException.
         */
        public String money;
        /**
         * day is text, like the sample's eight digits, and compareTo does not use it.
         */
        public String day;

        public String getMoney() {
            return money;
        }

        public String getDay() {
            return day;
        }

        public ItemBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public ItemBean setDay(String day) {
            this.day = day;
            return this;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "money='" + money + '\'' +
                    ", day='" + day + '\'' +
                    '}';
        }

        /**
         * Orders rows by money as whole numbers, ascending. For money 5 against 3, 5 - 3 gives 2,
         * which is positive, so the 5 row sorts after the 3 row. Equal amounts give 0 whatever the
         * day is.
         */
        @Override
        public int compareTo(ItemBean o) {
            return Integer.parseInt(getMoney()) - Integer.parseInt(o.getMoney());
        }
    }
}
