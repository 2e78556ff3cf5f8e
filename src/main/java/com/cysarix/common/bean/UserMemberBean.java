/*
 * Holds a response whose data part carries six integer counts. Its toString also prints the status
 * and msg fields inherited from MBaseBean. Each setter returns its own bean, so a caller building
 * one by hand can chain the calls.
 */
package com.cysarix.common.bean;

import com.google.gson.annotations.SerializedName;
import com.cysarix.common.base.MBaseBean;

public class UserMemberBean extends MBaseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public UserMemberBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "UserMemberBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * The six int fields default to 0. A count left out of the payload therefore reads the same as
     * a real zero.
     */
    public static class DataBean {

        public int sum;
        public int man;
        public int woman;
        public int secret;
        /**
         * The JSON key "new" is a Java reserved word and cannot name a field, so Gson's
         * SerializedName binds that key to newM instead.
         */
        @SerializedName("new")
        public int newM;
        public int old;

        public int getSum() {
            return sum;
        }

        public int getMan() {
            return man;
        }

        public int getWoman() {
            return woman;
        }

        public int getSecret() {
            return secret;
        }

        public int getNewM() {
            return newM;
        }

        public int getOld() {
            return old;
        }

        public DataBean setSum(int sum) {
            this.sum = sum;
            return this;
        }

        public DataBean setMan(int man) {
            this.man = man;
            return this;
        }

        public DataBean setWoman(int woman) {
            this.woman = woman;
            return this;
        }

        public DataBean setSecret(int secret) {
            this.secret = secret;
            return this;
        }

        public DataBean setNewM(int newM) {
            this.newM = newM;
            return this;
        }

        public DataBean setOld(int old) {
            this.old = old;
            return this;
        }
    }
}
