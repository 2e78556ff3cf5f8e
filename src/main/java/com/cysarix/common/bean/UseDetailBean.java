/*
 * Models data under BaseData with two lists: name_list rows that pair a merchant_name and
 * merchant_id with a type, and list rows that hold a day_date, day_money and merchant_id.
 * merchant_id is the only field both row kinds share. Every value is a String, setters return
 * void, and none of these classes override toString.
 */
package com.cysarix.common.bean;

import java.util.List;

public class UseDetailBean extends com.cysarix.common.base.BaseData {

    /**
     * data : {"name_list":[{"merchant_name":"商铺名称","merchant_id":"商铺id","type":"商铺渠道"}],"list":[{"day_date":"2017-12-02","day_money":"开机费用","merchant_id":"商铺id"}]}
     */

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists stay null until set, and the getters hand back the stored references
         * directly.
         */
        public List<NameListBean> name_list;
        public List<ListBean> list;

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is text, including merchant_id, so ids are compared as strings, not as
         * numbers.
         */
        public static class NameListBean {
            /**
             * merchant_name : 商铺名称
             * merchant_id : 商铺id
             * type : 商铺渠道
             */

            public String merchant_name;
            public String merchant_id;
            public String type;

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getType() {
                return type;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * day_date stays text in the sample's year-month-day form and is not parsed here. Sorting
         * it as text matches date order only while that fixed-width form holds.
         */
        public static class ListBean {
            /**
             * day_date : 2017-12-02
             * day_money : 开机费用
             * merchant_id : 商铺id
             */

            public String day_date;
            /**
             * day_money is text, so it must be parsed before any totals are summed.
             */
            public String day_money;
            public String merchant_id;

            public String getDay_date() {
                return day_date;
            }

            public String getDay_money() {
                return day_money;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setDay_date(String day_date) {
                this.day_date = day_date;
            }

            public void setDay_money(String day_money) {
                this.day_money = day_money;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }
        }
    }
}
