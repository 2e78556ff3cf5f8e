/*
 * Holds a total, a current type string, a list of per-merchant rows and a list of type entries
 * under data. All values are strings with plain accessors. No sum of goods_num across rows is
 * computed or checked against total here, and nothing guarantees cur_type matches a master value
 * in the type list.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class DeviceQuantityBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as text; numeric use needs parsing first, and parsing a null or malformed value
         * throws.
         */
        public String total;
        public String cur_type;
        public List<ListBean> list;
        /**
         * Named type but holds a list, so getType() returns List<TypeBean> rather than a single
         * value.
         */
        public List<TypeBean> type;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCur_type() {
            return cur_type;
        }

        public void setCur_type(String cur_type) {
            this.cur_type = cur_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class ListBean {

            /**
             * Five strings per row; merchant_id is text, so ids with leading zeros keep them, and
             * goods_num must be parsed before counting.
             */
            public String sign;
            public String region_name;
            public String merchant_name;
            public String merchant_id;
            public String goods_num;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }
        }

        public static class TypeBean {

            /**
             * master and master_name pair a value with a name; entries may repeat, since a List
             * allows duplicates.
             */
            public String master;
            public String master_name;

            public String getMaster() {
                return master;
            }

            public void setMaster(String master) {
                this.master = master;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }
        }
    }
}
