/*
 * Holds a two-level payload: LowerInfoBean wraps a DataBean, which wraps a single MerInfoBean of
 * fifteen String fields. Reaching any of those fields means walking getData().getMer_info() first.
 * Each link is null until assigned, so callers must check both levels. Every setter returns void,
 * so nothing here can be chained, and no class in this file overrides toString.
 */
package com.cysarix.common.bean;

public class LowerInfoBean extends com.cysarix.common.base.BaseData {

    /**
     * Public and settable directly; inherited BaseData state sits alongside it and these methods
     * never touch it.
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
         * The only field of DataBean; it is null until set, and an unchecked lookup through it
         * then throws a NullPointerException.
         */
        public MerInfoBean mer_info;

        public MerInfoBean getMer_info() {
            return mer_info;
        }

        public void setMer_info(MerInfoBean mer_info) {
            this.mer_info = mer_info;
        }

        public static class MerInfoBean {

            /**
             * Every field is a String, mer_id and type_id included, so ids compare as text:
             * "7".equals("07") is false.
             */
            public String address;
            public String area;
            /**
             * Pairs such as area and areach, city and citych, province and provincech, and type_id
             * and typech are separate fields; setting one never updates the other.
             */
            public String areach;
            public String city;
            public String citych;
            /**
             * device is a single String, not a list.
             */
            public String device;
            public String master_name;
            public String mer_id;
            public String merchant_name;
            public String name;
            public String phone;
            public String province;
            public String provincech;
            public String type_id;
            public String typech;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getAreach() {
                return areach;
            }

            public String getCity() {
                return city;
            }

            public String getCitych() {
                return citych;
            }

            public String getDevice() {
                return device;
            }

            public String getMaster_name() {
                return master_name;
            }

            public String getMer_id() {
                return mer_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getProvincech() {
                return provincech;
            }

            public String getType_id() {
                return type_id;
            }

            public String getTypech() {
                return typech;
            }

            /**
             * Each setter assigns its argument as is; null and empty Strings are accepted without
             * checks.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setAreach(String areach) {
                this.areach = areach;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCitych(String citych) {
                this.citych = citych;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }

            public void setMer_id(String mer_id) {
                this.mer_id = mer_id;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvincech(String provincech) {
                this.provincech = provincech;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setTypech(String typech) {
                this.typech = typech;
            }
        }
    }
}
