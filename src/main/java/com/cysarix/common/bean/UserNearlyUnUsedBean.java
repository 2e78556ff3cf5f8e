/*
 * A response holding a list of records. Each record has an account, a creation time, a goods name,
 * a record id, and a merchant id and name; no code here filters or checks them. Setters return
 * their own object so calls can be chained.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserNearlyUnUsedBean extends MBaseBean {
    /**
     * Holds null until it is assigned, and getData returns it as is, so a caller that iterates it
     * must handle null.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserNearlyUnUsedBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {
        public String account;
        /**
         * Kept as the raw string; no date parsing or format is applied here.
         */
        public String create_time;
        public String goods_name;
        public int id;
        public int merchant_id;
        public String merchant_name;

        public String getAccount() {
            return account;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getId() {
            return id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public DataBean setAccount(String account) {
            this.account = account;
            return this;
        }

        public DataBean setCreate_time(String create_time) {
            this.create_time = create_time;
            return this;
        }

        public DataBean setGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
            return this;
        }

        public DataBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }
    }
}
