/*
 * Carries one device's details: names, ids, a QR code string, a public flag and a list of merchant
 * entries. The outer class only wraps DataBean, whose accessors pass values through with no
 * checks. Two accessor pairs have names that differ from the fields they read and write, which
 * matters to anything that looks properties up by accessor name.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class EquipmentMoveMesbean extends BaseData {

    /**
     * Null until set; getData returns whatever was last stored.
     */
    public DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        public String goods_name;
        /**
         * Held as a String, and its values are not checked or converted here.
         */
        public String is_public;
        public String qr_code;
        public String merchant_id;
        public String goods_number;
        public String goods_id;
        public String merchant_name;
        public List<MerchantListBean> merchant_list;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getIs_public() {
            return is_public;
        }

        public void setIs_public(String is_public) {
            this.is_public = is_public;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        /**
         * Reads goods_number. A JavaBeans introspector derives the property name from this getter,
         * so it reports a property called number, not goods_number.
         */
        public String getNumber() {
            return goods_number;
        }

        public void setNumber(String number) {
            this.goods_number = number;
        }

        /**
         * Reads goods_id, and setId below writes it, so accessor-based tools see this property as
         * id.
         */
        public String getId() {
            return goods_id;
        }

        public void setId(String id) {
            this.goods_id = id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public List<MerchantListBean> getMerchant_list() {
            return merchant_list;
        }

        public void setMerchant_list(List<MerchantListBean> merchant_list) {
            this.merchant_list = merchant_list;
        }

        /**
         * One entry of merchant_list, holding master and master_name as Strings.
         */
        public static class MerchantListBean {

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
