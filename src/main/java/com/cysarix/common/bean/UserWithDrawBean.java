/*
 * A response pairing an error number err_no with the inherited status and msg. Its DataBean groups
 * a BalanceBean of amounts with a WithDrawBean holding draw and left. All amounts are floats.
 * Nothing here computes one from another, so total need not equal the sum of the other balance
 * fields. Setters return their own object for chaining.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class UserWithDrawBean extends MBaseBean {

    public DataBean data;
    /**
     * err_no sits beside the inherited status, and toString prints both together with msg.
     */
    public int err_no;

    public DataBean getData() {
        return data;
    }

    public int getErr_no() {
        return err_no;
    }

    public UserWithDrawBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public UserWithDrawBean setErr_no(int err_no) {
        this.err_no = err_no;
        return this;
    }

    @Override
    public String toString() {
        return "UserWithDrawBean{" +
                "data=" + data +
                ", err_no=" + err_no +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {

        public BalanceBean balance;

        public BalanceBean getBalance() {
            return balance;
        }

        /**
         * The withdraw field this returns is declared below its getter. Java allows this, because
         * field order within a class does not affect access.
         */
        public WithDrawBean getWithdraw() {
            return withdraw;
        }

        public WithDrawBean withdraw;

        public DataBean setBalance(BalanceBean balance) {
            this.balance = balance;
            return this;
        }

        public DataBean setWithdraw(WithDrawBean withdraw) {
            this.withdraw = withdraw;
            return this;
        }

        /**
         * WithDrawBean does not override toString, so the withdraw part prints as the default
         * class name and hash code rather than draw and left.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "balance=" + balance +
                    ", withdraw=" + withdraw +
                    '}';
        }
    }

    /**
     * draw and left are independent floats; nothing here ties left to draw or to a balance.
     */
    public static class WithDrawBean {

        public float draw;
        public float left;

        public float getDraw() {
            return draw;
        }

        public float getLeft() {
            return left;
        }

        public WithDrawBean setDraw(float draw) {
            this.draw = draw;
            return this;
        }

        public WithDrawBean setLeft(float left) {
            this.left = left;
            return this;
        }
    }

    public static class BalanceBean {

        /**
         * A float holds about seven significant digits. An amount such as 0.1 is stored inexactly,
         * and sums of many amounts can drift in their last digits.
         */
        public float total;
        public float zfb;
        public float wx;
        public float un;
        public float yzf;
        public float jd;

        public float getTotal() {
            return total;
        }

        public float getZfb() {
            return zfb;
        }

        public float getWx() {
            return wx;
        }

        public float getUn() {
            return un;
        }

        public float getYzf() {
            return yzf;
        }

        public float getJd() {
            return jd;
        }

        public BalanceBean setTotal(float total) {
            this.total = total;
            return this;
        }

        public BalanceBean setZfb(float zfb) {
            this.zfb = zfb;
            return this;
        }

        public BalanceBean setWx(float wx) {
            this.wx = wx;
            return this;
        }

        public BalanceBean setUn(float un) {
            this.un = un;
            return this;
        }

        public BalanceBean setYzf(float yzf) {
            this.yzf = yzf;
            return this;
        }

        public BalanceBean setJd(float jd) {
            this.jd = jd;
            return this;
        }

        @Override
        public String toString() {
            return "BalanceBean{" +
                    "total=" + total +
                    ", zfb=" + zfb +
                    ", wx=" + wx +
                    ", un=" + un +
                    ", yzf=" + yzf +
                    ", jd=" + jd +
                    '}';
        }
    }
}
