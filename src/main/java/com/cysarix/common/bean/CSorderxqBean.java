/*
 * Holds one DataBean of twelve String fields under the BaseData base: a flat record with a plain
 * getter and setter per field and no nested types, lists or logic. Each setter overwrites its
 * field outright and each getter returns it unchanged, so a field left unset reads as null.
 */
package com.cysarix.common.bean;

public class CSorderxqBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * start_time, end_time and worktime are Strings with no format or order enforced, so the
         * caller must parse them before comparing or subtracting.
         */
        public String start_time;
        public String end_time;
        public String recharge_title;
        public String merchant_name;
        /**
         * goods_id, goods_name, goods_number and goods_address are stored separately. Nothing here
         * checks them against each other or checks goods_number for digits.
         */
        public String goods_id;
        public String goods_name;
        public String goods_number;
        public String goods_address;
        public String problem_content;
        /**
         * status is a free String rather than an enum, so any value is accepted. Callers must
         * compare it by text, using equals rather than ==.
         */
        public String status;
        public String worktime;
        public String order_sn;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRecharge_title() {
            return recharge_title;
        }

        public void setRecharge_title(String recharge_title) {
            this.recharge_title = recharge_title;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public void setGoods_address(String goods_address) {
            this.goods_address = goods_address;
        }

        public String getProblem_content() {
            return problem_content;
        }

        public void setProblem_content(String problem_content) {
            this.problem_content = problem_content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
