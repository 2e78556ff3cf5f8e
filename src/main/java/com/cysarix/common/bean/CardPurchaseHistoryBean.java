/*
 * Holds nested record data as a tree of plain objects. The outer bean carries one DataBean, which
 * holds a count, a list of lists of DaysBean entries, a list of MonNumBean entries and a list of
 * NameListBean entries. Every field is public, and every accessor only reads or writes its field,
 * so direct field access and the getters and setters see the same state. Nothing here checks,
 * copies or computes values; all validation falls to whoever fills or reads the objects.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class CardPurchaseHistoryBean extends BaseData {

    /**
     * data stays null until setData is called or the field is assigned, so callers must check it
     * before reaching the nested lists.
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
         * An int field starts at 0, so a 0 here cannot be told apart from a value that was never
         * set.
         */
        public int cur_num;
        /**
         * Two levels of list: each outer element is its own list of DaysBean entries, and nothing
         * here requires the inner lists to have equal sizes or to be non-empty.
         */
        public List<List<DaysBean>> days;
        public List<MonNumBean> mon_num;
        public List<NameListBean> name_list;

        public int getCur_num() {
            return cur_num;
        }

        public List<List<DaysBean>> getDays() {
            return days;
        }

        public List<MonNumBean> getMon_num() {
            return mon_num;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setCur_num(int cur_num) {
            this.cur_num = cur_num;
        }

        public void setDays(List<List<DaysBean>> days) {
            this.days = days;
        }

        public void setMon_num(List<MonNumBean> mon_num) {
            this.mon_num = mon_num;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public static class DaysBean {

            /**
             * All four values are kept as strings; date1 and date2 are not parsed, so any date
             * comparison must parse them first.
             */
            public String account;
            public String date1;
            public String date2;
            public String goods_name;

            public String getAccount() {
                return account;
            }

            public String getDate1() {
                return date1;
            }

            public String getDate2() {
                return date2;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setDate1(String date1) {
                this.date1 = date1;
            }

            public void setDate2(String date2) {
                this.date2 = date2;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
        }

        public static class MonNumBean {

            /**
             * Both values are strings with no format check, so a count held in date_n has to be
             * parsed before any arithmetic.
             */
            public String date_mon;
            public String date_n;

            public String getDate_mon() {
                return date_mon;
            }

            public String getDate_n() {
                return date_n;
            }

            public void setDate_mon(String date_mon) {
                this.date_mon = date_mon;
            }

            public void setDate_n(String date_n) {
                this.date_n = date_n;
            }
        }

        public static class NameListBean {

            /**
             * merchant_id is a string, so an identifier such as "007" keeps its leading zeros and
             * must be compared with equals rather than ==.
             */
            public String merchant_id;
            public String merchant_name;
            public String type;

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getType() {
                return type;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
