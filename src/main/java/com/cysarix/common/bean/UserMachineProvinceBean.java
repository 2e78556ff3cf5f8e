/*
 * Holds a list of regional entries, each with an int len and province_id plus region and merchant
 * names and merchant_id as text; setters chain, and toString prints the whole list along with the
 * inherited status and msg.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserMachineProvinceBean extends MBaseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserMachineProvinceBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }


    /**
     * status and msg come from MBaseBean; each DataBean in data prints through its own toString,
     * and a null list prints as null.
     */
    @Override
    public String toString() {
        return "UserMachineProvinceBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Static nested, so rows can be created without an outer instance.
     */
    public static class DataBean {

        public int len;
        public int province_id;
        public String region_name;
        public String merchant_name;
        /**
         * Kept as a String, so it compares by text: "10" and "010" are different ids.
         */
        public String merchant_id;

        public int getLen() {
            return len;
        }

        public DataBean setLen(int len) {
            this.len = len;
            return this;
        }

        public int getProvince_id() {
            return province_id;
        }

        public DataBean setProvince_id(int province_id) {
            this.province_id = province_id;
            return this;
        }

        public String getRegion_name() {
            return region_name;
        }

        public DataBean setRegion_name(String region_name) {
            this.region_name = region_name;
            return this;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public DataBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public DataBean setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
            return this;
        }

        /**
         * String fields are wrapped in single quotes while ints print bare, e.g. DataBean{len=4,
         * province_id=11, region_name='x', merchant_name='y', merchant_id='7'}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "len=" + len +
                    ", province_id=" + province_id +
                    ", region_name='" + region_name + '\'' +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", merchant_id='" + merchant_id + '\'' +
                    '}';
        }
    }

}
