/*
 * Holds a list of count entries: each DataBean carries int len, parent_id, private_len and
 * merchant_len plus pulic_len as a String; setters return the entry for chaining, and toString
 * lists all five fields.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserMachineNumberBean extends MBaseBean {


    public List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public UserMachineNumberBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Static nested class, so rows can be built without an outer instance.
     */
    public static class DataBean {

        public int len;
        public int parent_id;
        public int private_len;
        /**
         * The only count kept as text, so code summing it with the int counts must parse it first;
         * toString quotes it.
         */
        public String pulic_len;
        public int merchant_len;

        public int getLen() {
            return len;
        }

        public DataBean setLen(int len) {
            this.len = len;
            return this;
        }

        public int getMerchant_len() {
            return merchant_len;
        }

        public DataBean setMerchant_len(int merchant_len) {
            this.merchant_len = merchant_len;
            return this;
        }

        public int getParent_id() {
            return parent_id;
        }

        public DataBean setParent_id(int parent_id) {
            this.parent_id = parent_id;
            return this;
        }

        public int getPrivate_len() {
            return private_len;
        }

        public DataBean setPrivate_len(int private_len) {
            this.private_len = private_len;
            return this;
        }

        public String getPulic_len() {
            return pulic_len;
        }

        public DataBean setPulic_len(String pulic_len) {
            this.pulic_len = pulic_len;
            return this;
        }

        /**
         * Prints pulic_len in quotes and the ints bare, e.g. DataBean{len=3, parent_id=1,
         * private_len=2, pulic_len='1', merchant_len=0}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "len=" + len +
                    ", parent_id=" + parent_id +
                    ", private_len=" + private_len +
                    ", pulic_len='" + pulic_len + '\'' +
                    ", merchant_len=" + merchant_len +
                    '}';
        }
    }

}
