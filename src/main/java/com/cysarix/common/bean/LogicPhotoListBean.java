/*
 * Holds a code value and a list of flat DataBean records, each of which only stores values and has
 * setters that return their own object for chaining. The list is stored as given and stays null
 * until set, and an unset list is not the same as an empty one, so callers must check getData for
 * null before iterating it.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class LogicPhotoListBean extends MBaseBean {

    public int code;
    /**
     * Stored by reference, so later changes to the passed list are visible through getData.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public LogicPhotoListBean setCode(int code) {
        this.code = code;
        return this;
    }

    public LogicPhotoListBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Has no toString, so printing a DataBean shows the default Object text rather than its
     * fields.
     */
    public static class DataBean {

        public int create_time;
        public String goods_name;
        public int id;
        /**
         * imgs is a single String, not a list; nothing in this class splits it.
         */
        public String imgs;
        /**
         * An int flag that defaults to 0 when never set.
         */
        public int is_public;
        public String merchant_name;
        public int p_s_id;
        public int status;

        public int getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIs_public() {
            return is_public;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public int getP_s_id() {
            return p_s_id;
        }

        public int getStatus() {
            return status;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public DataBean setGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setImgs(String imgs) {
            this.imgs = imgs;
            return this;
        }

        public DataBean setIs_public(int is_public) {
            this.is_public = is_public;
            return this;
        }

        public DataBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }

        public DataBean setP_s_id(int p_s_id) {
            this.p_s_id = p_s_id;
            return this;
        }

        public DataBean setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
