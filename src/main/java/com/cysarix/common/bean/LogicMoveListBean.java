/*
 * Carries a list of DataBean records with a String code. Each record is a flat set of paired
 * fields: old and current merchant, goods and QR code values, plus times and flags. Fields are
 * public and also exposed through getters and setters that return this, so a record can be filled
 * by chained calls. Nothing is computed or checked: each accessor only reads or writes one field.
 * toString prints the list by calling each record's own toString.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

/**
 * Unlike InfoViewBean, code here is a String. Compare it with equals, not ==, and expect null
 * rather than 0 when it was never set.
 */
public class LogicMoveListBean extends MBaseBean {

    /**
     * Stays null until setData runs, and an empty list and a null list are different states that
     * callers must both handle.
     */
    public List<DataBean> data;
    public String code;

    public List<DataBean> getData() {
        return data;
    }

    public LogicMoveListBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public String getCode() {
        return code;
    }

    public LogicMoveListBean setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String toString() {
        return "LogicMoveListBean{" +
                "data=" + data +
                ", code='" + code + '\'' +
                '}';
    }

    /**
     * Static nested class, so records can be created on their own through the implicit no-argument
     * constructor.
     */
    public static class DataBean {

        public int id;
        public String device_old_merchant_name;
        public String device_merchant_name;
        public String device_old_goods_name;
        public String device_goods_name;
        public String device_user;
        /**
         * Kept as text rather than boolean, and nothing in this class interprets its value.
         */
        public String is_public;
        public int device_merchant_id;
        /**
         * Held as an int while the current device_goods_number is a String, so comparing old and
         * new needs a conversion first.
         */
        public int device_old_goods_number;
        public int device_goods_id;
        /**
         * Both QR code fields are ints, so they cannot hold leading zeros or values above
         * Integer.MAX_VALUE, 2147483647.
         */
        public int old_qr_code;
        public int qr_code;
        public int move_time;
        public int device_old_merchant_id;
        public int create_time;
        /**
         * Declared last and typed as String; the toString below does not include it, so its value
         * never appears in that output.
         */
        public String device_goods_number;

        public int getId() {
            return id;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public String getDevice_old_merchant_name() {
            return device_old_merchant_name;
        }

        public DataBean setDevice_old_merchant_name(String device_old_merchant_name) {
            this.device_old_merchant_name = device_old_merchant_name;
            return this;
        }

        public String getDevice_merchant_name() {
            return device_merchant_name;
        }

        public DataBean setDevice_merchant_name(String device_merchant_name) {
            this.device_merchant_name = device_merchant_name;
            return this;
        }

        public String getDevice_old_goods_name() {
            return device_old_goods_name;
        }

        public DataBean setDevice_old_goods_name(String device_old_goods_name) {
            this.device_old_goods_name = device_old_goods_name;
            return this;
        }

        public String getDevice_goods_name() {
            return device_goods_name;
        }

        public DataBean setDevice_goods_name(String device_goods_name) {
            this.device_goods_name = device_goods_name;
            return this;
        }

        public String getDevice_goods_number() {
            return device_goods_number;
        }

        /**
         * Takes a String, unlike setDevice_old_goods_number, which takes an int.
         */
        public DataBean setDevice_goods_number(String device_goods_number) {
            this.device_goods_number = device_goods_number;
            return this;
        }

        public String getDevice_user() {
            return device_user;
        }

        public DataBean setDevice_user(String device_user) {
            this.device_user = device_user;
            return this;
        }

        public String getIs_public() {
            return is_public;
        }

        public DataBean setIs_public(String is_public) {
            this.is_public = is_public;
            return this;
        }

        public int getDevice_merchant_id() {
            return device_merchant_id;
        }

        public DataBean setDevice_merchant_id(int device_merchant_id) {
            this.device_merchant_id = device_merchant_id;
            return this;
        }

        public int getDevice_old_goods_number() {
            return device_old_goods_number;
        }

        public DataBean setDevice_old_goods_number(int device_old_goods_number) {
            this.device_old_goods_number = device_old_goods_number;
            return this;
        }

        public int getDevice_goods_id() {
            return device_goods_id;
        }

        public DataBean setDevice_goods_id(int device_goods_id) {
            this.device_goods_id = device_goods_id;
            return this;
        }

        public int getOld_qr_code() {
            return old_qr_code;
        }

        public DataBean setOld_qr_code(int old_qr_code) {
            this.old_qr_code = old_qr_code;
            return this;
        }

        public int getQr_code() {
            return qr_code;
        }

        public DataBean setQr_code(int qr_code) {
            this.qr_code = qr_code;
            return this;
        }

        public int getMove_time() {
            return move_time;
        }

        public DataBean setMove_time(int move_time) {
            this.move_time = move_time;
            return this;
        }

        public int getDevice_old_merchant_id() {
            return device_old_merchant_id;
        }

        public DataBean setDevice_old_merchant_id(int device_old_merchant_id) {
            this.device_old_merchant_id = device_old_merchant_id;
            return this;
        }

        public int getCreate_time() {
            return create_time;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        @Override
        public String toString() {
            // String fields are printed quoted and ints bare, so an unset device_user shows as
            // device_user='null' and an unset id shows as id=0.
            return "DataBean{" +
                    "id=" + id +
                    ", device_old_merchant_name='" + device_old_merchant_name + '\'' +
                    ", device_merchant_name='" + device_merchant_name + '\'' +
                    ", device_old_goods_name='" + device_old_goods_name + '\'' +
                    ", device_goods_name='" + device_goods_name + '\'' +
                    ", device_user='" + device_user + '\'' +
                    ", is_public='" + is_public + '\'' +
                    ", device_merchant_id=" + device_merchant_id +
                    ", device_old_goods_number=" + device_old_goods_number +
                    ", device_goods_id=" + device_goods_id +
                    ", old_qr_code=" + old_qr_code +
                    ", qr_code=" + qr_code +
                    ", move_time=" + move_time +
                    ", device_old_merchant_id=" + device_old_merchant_id +
                    ", create_time=" + create_time +
                    '}';
        }
    }
}
