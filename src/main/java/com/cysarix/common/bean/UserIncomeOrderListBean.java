/*
 * Models an order income report: the outer bean holds one DataBean grouping a StaticBean summary,
 * a TypeBean with two ItemBean totals named wash and cz, and a list of dated ListBean rows.
 * Summary values arrive as text, and their getters rewrite them in place as rounded whole numbers,
 * so reading them changes later toString output. ListBean rows order by money through compareTo.
 * Each toString nests its children's toString, so printing the outer bean prints the whole tree.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.text.DecimalFormat;
import java.util.List;

public class UserIncomeOrderListBean extends MBaseBean {

    public DataBean list;

    public DataBean getList() {
        return list;
    }

    public UserIncomeOrderListBean setList(DataBean list) {
        this.list = list;
        return this;
    }

    /**
     * Reads status and msg inherited from MBaseBean; list prints through DataBean.toString, and a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "UserIncomeOrderListBean{" +
                "list=" + list +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Wrapper for the three parts; its toString delegates to each part, so a part left unset
     * prints as null.
     */
    public static class DataBean {

        public StaticBean statics;
        public TypeBean type;
        public List<ListBean> list;

        public StaticBean getStatics() {
            return statics;
        }

        public TypeBean getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public DataBean setStatics(StaticBean statics) {
            this.statics = statics;
            return this;
        }

        public DataBean setType(TypeBean type) {
            this.type = type;
            return this;
        }

        public DataBean setList(List<ListBean> list) {
            this.list = list;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "statics=" + statics +
                    ", type=" + type +
                    ", list=" + list +
                    '}';
        }
    }

    public static class StaticBean {

        /**
         * All four text fields must hold numbers Float.parseFloat accepts before their getters
         * run; null throws NullPointerException and other text throws NumberFormatException.
         */
        public String ava;
        public String total;
        public String max;
        public String min;
        public int days;

        public StaticBean setAva(String ava) {
            this.ava = ava;
            return this;
        }

        public StaticBean setTotal(String total) {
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

        // The getters below round the stored value to a whole number and keep the rounded text.
        public String getAva() {
            // Parsing goes through float, which keeps about seven significant digits, so
            // "123456789" comes back as "123456792".
            float aFloat = Float.parseFloat(ava);
            // Pattern "0" gives no decimals and no grouping, and DecimalFormat rounds half-even:
            // "12.5" becomes "12", "13.5" becomes "14", "12.6" becomes "13".
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String format = decimalFormat.format(aFloat);
            // Writing the result back makes repeat calls stable: a second call parses "13" and
            // returns "13" again.
            ava = format;
            return ava;
        }

        public String getTotal() {
            float aFloat = Float.parseFloat(total);
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String format = decimalFormat.format(aFloat);
            total = format;
            return total;
        }

        public String getMax() {
            float aFloat = Float.parseFloat(max);
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String format = decimalFormat.format(aFloat);
            max = format;
            return max;
        }

        public String getMin() {
            float aFloat = Float.parseFloat(min);
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String format = decimalFormat.format(aFloat);
            min = format;
            return min;
        }

        public int getDays() {
            return days;
        }

        /**
         * Prints the fields directly, so each value shows unrounded until its getter has run once.
         */
        @Override
        public String toString() {
            return "StaticBean{" +
                    "days=" + days +
                    ", total=" + total +
                    ", max=" + max +
                    ", min=" + min +
                    ", ava=" + ava +
                    '}';
        }
    }

    /**
     * Holds exactly two ItemBean slots, wash and cz; either may be null, and then it prints as
     * null.
     */
    public static class TypeBean {

        public ItemBean wash;
        public ItemBean cz;


        public ItemBean getWash() {
            return wash;
        }

        public ItemBean getCz() {
            return cz;
        }

        public TypeBean setWash(ItemBean wash) {
            this.wash = wash;
            return this;
        }

        public TypeBean setCz(ItemBean cz) {
            this.cz = cz;
            return this;
        }

        @Override
        public String toString() {
            return "TypeBean{" +
                    "wash=" + wash +
                    ", cz=" + cz +
                    '}';
        }
    }

    /**
     * money is a primitive float behind a boxed Float getter and setter, so setMoney(null) throws
     * NullPointerException during unboxing.
     */
    public static class ItemBean {

        public int len;
        public float money;

        public int getLen() {
            return len;
        }

        public Float getMoney() {
            return money;
        }

        public ItemBean setLen(int len) {
            this.len = len;
            return this;
        }

        public ItemBean setMoney(Float money) {
            this.money = money;
            return this;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "money=" + money +
                    ", len=" + len +
                    '}';
        }
    }

    /**
     * Natural order is ascending by money; rows with equal money compare as 0 even when day
     * differs, so a sort keeps no order by day.
     */
    public static class ListBean implements Comparable<ListBean> {

        public String day;
        public float wash_money;
        public float cz_money;
        public float money;
        public int len;

        public ListBean setDay(String day) {
            this.day = day;
            return this;
        }

        public ListBean setWash_money(float wash_money) {
            this.wash_money = wash_money;
            return this;
        }

        public ListBean setCz_money(float cz_money) {
            this.cz_money = cz_money;
            return this;
        }

        public ListBean setMoney(float money) {
            this.money = money;
            return this;
        }
        
        /**
         * Java picks this overload for an int argument; the int widens to float, so values above
         * 16777216 may lose their last digits.
         */
        public ListBean setMoney(int money) {
            this.money = money;
            return this;
        }
        
        public ListBean setLen(int len) {
            this.len = len;
            return this;
        }

        public String getDay() {
            return day;
        }

        public float getWash_money() {
            return wash_money;
        }

        public float getCz_money() {
            return cz_money;
        }

        public float getMoney() {
            return money;
        }

        public int getLen() {
            return len;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "day='" + day + '\'' +
                    ", wash_money=" + wash_money +
                    ", cz_money=" + cz_money +
                    ", money=" + money +
                    ", len=" + len +
                    '}';
        }

        @Override
        public int compareTo(ListBean o) {
            // Float.compare places NaN after every number and -0.0 before 0.0, where the <
            // operator would call the last two equal.
            return Float.compare(this.money, o.money);
        }
    }

}
