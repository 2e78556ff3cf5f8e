/*
 * A response holding a list of rows that pair a day string with a goods id and name, a merchant
 * name and an int len. Each setter returns its own object, so a row can be built in one chained
 * expression.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserNearlyUsedBean extends MBaseBean{

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserNearlyUsedBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {

        /**
         * day is a plain string, and these rows define no ordering. Sorting by len or by day needs
         * an explicit comparator.
         */
        public String day;
        public int goods_id;
        public String goods_name;
        public int len;
        public String merchant_name;

        public String getDay() {
            return day;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getLen() {
            return len;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public DataBean setDay(String day) {
            this.day = day;
            return this;
        }

        public DataBean setGoods_id(int goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public DataBean setGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public DataBean setLen(int len) {
            this.len = len;
            return this;
        }

        public DataBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }
    }
}
