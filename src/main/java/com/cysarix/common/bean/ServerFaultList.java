/*
 * Models a list response of fault entries: the inherited status and msg, plus a list of DataBean
 * rows. Each row holds id, creation time, description, merchant name, device number, ercode,
 * status and is_reminder. Setters return this for chaining. Both classes override toString, so a
 * whole response logs as one line, with the outer toString printing each row through the inner
 * one.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class ServerFaultList extends MBaseBean{

    /**
     * data : [{"id":1,"create_time":12321321,"descr":"故障描述","merchant_name":"商户名称","goods_number":"固定设备编号","ercode":2,"status":2,"is_reminder":1}]
     */

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as it is, and returns this for chaining.
     */
    public ServerFaultList setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ServerFaultList{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * id : 1
         * create_time : 12321321
         * descr : 故障描述
         * merchant_name : 商户名称
         * goods_number : 固定设备编号
         * ercode : 2
         * status : 2
         * is_reminder : 1
         */

        public int id;
        /**
         * create_time is an int. The sample 12321321 is stored as it is, and nothing here converts
         * it.
         */
        public int create_time;
        public String descr;
        public String merchant_name;
        /**
         * goods_number is text, so a device number with leading zeros or letters is kept exactly.
         */
        public String goods_number;
        public int ercode;
        public int status;
        /**
         * is_reminder is an int, not a boolean. The sample carries 1, and any other number is kept
         * as it is, with no check.
         */
        public int is_reminder;

        public int getId() {
            return id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDescr() {
            return descr;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public int getErcode() {
            return ercode;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_reminder() {
            return is_reminder;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public DataBean setDescr(String descr) {
            this.descr = descr;
            return this;
        }

        public DataBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }

        public DataBean setGoods_number(String goods_number) {
            this.goods_number = goods_number;
            return this;
        }

        public DataBean setErcode(int ercode) {
            this.ercode = ercode;
            return this;
        }

        public DataBean setStatus(int status) {
            this.status = status;
            return this;
        }

        /**
         * Returns this so the reminder flag can be set in the same chain as the other fields.
         */
        public DataBean setIs_reminder(int is_reminder) {
            this.is_reminder = is_reminder;
            return this;
        }

        @Override
        public String toString() {
            // String fields print inside single quotes and ints print bare, so a null descr shows
            // as 'null'.
            return "DataBean{" +
                    "id=" + id +
                    ", create_time=" + create_time +
                    ", descr='" + descr + '\'' +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", goods_number='" + goods_number + '\'' +
                    ", ercode=" + ercode +
                    ", status=" + status +
                    ", is_reminder=" + is_reminder +
                    '}';
        }
    }
}
