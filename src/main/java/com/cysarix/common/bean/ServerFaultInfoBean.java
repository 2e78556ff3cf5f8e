/*
 * Holds a single fault record response: a code beside the inherited status and msg, and one
 * DataBean with the record's fields. Those fields cover description, start and end times, account
 * text, remark, merchant, sender, receiver, creation time, goods fields, ercode and status.
 * Setters return this, so a record can be filled in one chain. Neither class here overrides
 * toString, so printing one shows Object's class name and hash, not the field values.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class ServerFaultInfoBean extends MBaseBean{

    /**
     * code : 0
     */

    public DataBean data;
    /**
     * An absent code reads as the int default 0.
     */
    public int code;

    public DataBean getData() {
        return data;
    }


    public int getCode() {
        return code;
    }

    public ServerFaultInfoBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public ServerFaultInfoBean setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * The fields follow the sample keys above, plus merchant_name, sender and receiver, which the
     * sample does not show. Any key missing from the input leaves its String field null or its int
     * field 0.
     */
    public static class DataBean {
        /**
         * id : 1
         * problem_desc : 故障问题描述
         * start_time : 1513654313
         * end_time : 1513654313
         * account : 1,2
         * descr : 故障备注信息
         * create_time : 1514284420
         * goods_name : 2
         * goods_number : 1
         * ercode : 1
         * status : 8
         */

        public int id;
        public String problem_desc;
        /**
         * start_time, end_time and create_time are int. The sample values fit, but anything above
         * 2147483647 cannot be held.
         */
        public int start_time;
        public int end_time;
        /**
         * account is stored as one String. The sample value 1,2 is comma-separated text and
         * nothing here splits it, so a caller that needs the separate parts must split it.
         */
        public String account;
        public String descr;
        public String merchant_name;
        public String sender;
        public String receiver;
        public int create_time;
        /**
         * goods_name and goods_number are Strings even though the sample shows digits, so leading
         * zeros or letters are kept unchanged.
         */
        public String goods_name;
        public String goods_number;
        /**
         * ercode and status are plain ints. The sample status 8 is stored as given, and no range
         * is checked here.
         */
        public int ercode;
        public int status;

        public int getId() {
            return id;
        }

        public String getProblem_desc() {
            return problem_desc;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getAccount() {
            return account;
        }

        public String getDescr() {
            return descr;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getSender() {
            return sender;
        }

        public String getReceiver() {
            return receiver;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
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

        /**
         * Each setter assigns one field and returns this. Any of them can be skipped, and a
         * skipped field keeps its default.
         */
        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setProblem_desc(String problem_desc) {
            this.problem_desc = problem_desc;
            return this;
        }

        public DataBean setStart_time(int start_time) {
            this.start_time = start_time;
            return this;
        }

        public DataBean setEnd_time(int end_time) {
            this.end_time = end_time;
            return this;
        }

        public DataBean setAccount(String account) {
            this.account = account;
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

        public DataBean setSender(String sender) {
            this.sender = sender;
            return this;
        }

        public DataBean setReceiver(String receiver) {
            this.receiver = receiver;
            return this;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public DataBean setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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
    }
}
