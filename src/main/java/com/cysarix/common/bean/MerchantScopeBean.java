/*
 * Plain data holder extending BaseData with a single DataBean. That DataBean carries a current
 * type, three count values kept as strings, a list of TypeBean options and a list of ListBean
 * rows. All fields are public, and their getters and setters pass values straight through without
 * checks or copies, so null lists and null strings reach the caller unchanged.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class MerchantScopeBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String cur_type;
        /**
         * total, online and offline are Strings, not numbers. Nothing here checks that online plus
         * offline equals total, and adding them needs parsing first.
         */
        public String total;
        public String online;
        public String offline;
        /**
         * The type list and cur_type are independent fields, and no code ensures cur_type matches
         * any entry's master.
         */
        public List<TypeBean> type;
        public List<ListBean> list;

        public String getCur_type() {
            return cur_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getOffline() {
            return offline;
        }

        public String getOnline() {
            return online;
        }

        public String getTotal() {
            return total;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setCur_type(String cur_type) {
            this.cur_type = cur_type;
        }

        /**
         * Stores the list reference itself, so later changes to the caller's list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOffline(String offline) {
            this.offline = offline;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        /**
         * Pair of a master value and a master_name, the same shape as MyCity. The two are
         * unrelated types, though, so one must be converted to the other by hand.
         */
        public static class TypeBean {

            public String master;
            public String master_name;

            public String getMaster() {
                return master;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setMaster(String master) {
                this.master = master;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }
        }

        /**
         * One row per merchant. goods_num stays a String, so sorting or summing by it needs
         * parsing.
         */
        public static class ListBean {

            public String merchant_id;
            public String merchant_name;
            public String sign;
            public String goods_num;
            public String region_name;

            public String getGoods_num() {
                return goods_num;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getSign() {
                return sign;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
