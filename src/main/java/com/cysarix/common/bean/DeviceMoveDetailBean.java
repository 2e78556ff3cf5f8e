/*
 * Holds a list of move records, each pairing current values with earlier ones: goods name, goods
 * number, merchant name and QR code each appear in a current and an old form. The old side has no
 * goods id or merchant id, so only the current side can be matched by id. Every field is a string
 * with plain accessors and no toString, and data stays null until set.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class DeviceMoveDetailBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Fourteen string fields; none is required, so any of them may be null.
         */
        public static class ListBean {

            public String device_goods_id;
            public String device_goods_name;
            public String device_goods_number;
            public String device_merchant_id;
            public String device_merchant_name;
            /**
             * These three old fields sit beside their current counterparts; updating one side does
             * not touch the other.
             */
            public String device_old_goods_name;
            public String device_old_goods_number;
            public String device_old_merchant_name;
            public String device_user;
            public String id;
            /**
             * A string, not a boolean, so callers compare its text.
             */
            public String is_public;
            /**
             * Kept as an unparsed string; sorting by it as text matches time order only if every
             * value uses the same fixed-width format.
             */
            public String move_time;
            /**
             * old_qr_code and qr_code are separate fields; this class does not check whether they
             * differ.
             */
            public String old_qr_code;
            public String qr_code;

            /**
             * The compiler ignores the spaces before the parentheses and around the dots in these
             * accessors, so each one reads or writes its field like any ordinary accessor.
             */
            public String getDevice_goods_id () {
                return device_goods_id ;
            }

            public void setDevice_goods_id (String device_goods_id ) {
                this .device_goods_id  = device_goods_id ;
            }

            public String getDevice_goods_name () {
                return device_goods_name ;
            }

            public void setDevice_goods_name (String device_goods_name ) {
                this . device_goods_name = device_goods_name ;
            }

            public String getDevice_goods_number () {
                return device_goods_number ;
            }

            public void setDevice_goods_number (String device_goods_number ) {
                this. device_goods_number = device_goods_number ;
            }

            public String getDevice_merchant_id () {
                return device_merchant_id ;
            }

            public void setDevice_merchant_id (String device_merchant_id ) {
                this. device_merchant_id = device_merchant_id ;
            }

            public String getDevice_merchant_name () {
                return device_merchant_name ;
            }

            public void setDevice_merchant_name (String device_merchant_name ) {
                this. device_merchant_name = device_merchant_name ;
            }

            public String getDevice_old_goods_name () {
                return device_old_goods_name ;
            }

            public void setDevice_old_goods_name (String device_old_goods_name ) {
                this. device_old_goods_name = device_old_goods_name ;
            }

            public String getDevice_old_goods_number () {
                return device_old_goods_number ;
            }

            public void setDevice_old_goods_number (String device_old_goods_number ) {
                this. device_old_goods_number = device_old_goods_number ;
            }

            public String getDevice_old_merchant_name () {
                return device_old_merchant_name ;
            }

            public void setDevice_old_merchant_name (String device_old_merchant_name ) {
                this. device_old_merchant_name = device_old_merchant_name ;
            }

            public String getDevice_user () {
                return device_user ;
            }

            public void setDevice_user (String device_user ) {
                this. device_user = device_user ;
            }

            public String getId () {
                return id ;
            }

            public void setId (String id) {
                this. id = id;
            }

            public String getIs_public () {
                return is_public ;
            }

            public void setIs_public (String is_public ) {
                this. is_public = is_public ;
            }

            public String getMove_time () {
                return move_time ;
            }

            public void setMove_time (String move_time ) {
                this. move_time = move_time ;
            }

            public String getOld_qr_code () {
                return old_qr_code ;
            }

            public void setOld_qr_code (String old_qr_code ) {
                this. old_qr_code = old_qr_code ;
            }

            public String getQr_code () {
                return qr_code ;
            }

            public void setQr_code (String qr_code ) {
                this. qr_code = qr_code ;
            }

        }
    }
}
