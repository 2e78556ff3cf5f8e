/*
 * Holds a single identity record inside one DataBean, reached through data; every field is public
 * and the accessors only read or write it. Eight of the values are strings, while merchant_name is
 * typed Object, so code that reads it must check its runtime type before casting.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

public class ChangeIdentityBean extends BaseData {

    /**
     * Null until assigned, so getData() may return null and callers must check it before reading
     * any field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String account;
        public String head_pic;
        public String merchant_group;
        /**
         * Declared as Object rather than String, so the assigned value keeps its own type. Casting
         * it to String fails with ClassCastException if it holds something else, and calling
         * toString on it throws NullPointerException when it is null.
         */
        public Object merchant_name;
        public String mobile;
        public String name;
        public String p_s_id;
        public String role;
        /**
         * A plain string with no expiry or format handling here; anything that stores or reuses it
         * does so outside this class.
         */
        public String token;

        public String getAccount() {
            return account;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getMerchant_group() {
            return merchant_group;
        }

        public Object getMerchant_name() {
            return merchant_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getP_s_id() {
            return p_s_id;
        }

        public String getRole() {
            return role;
        }

        public String getToken() {
            return token;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setMerchant_group(String merchant_group) {
            this.merchant_group = merchant_group;
        }

        public void setMerchant_name(Object merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_s_id(String p_s_id) {
            this.p_s_id = p_s_id;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
