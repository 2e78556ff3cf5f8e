/*
 * Holds a payload: a DataBean of mostly String fields inside a MainLoginBean that extends NetData
 * from this package. The classes only store values, and their void setters cannot be chained.
 * toString on the outer bean prints data through DataBean.toString, followed by code, msg, url,
 * wait and push, which it reads from NetData by inheritance.
 */
package com.cysarix.common.bean;

public class MainLoginBean extends NetData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * code, msg and url are wrapped in single quotes and wait and push are not, whatever their
     * declared types in NetData.
     */
    @Override
    public String toString() {
        return "MainLoginBean{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", wait=" + wait +
                ", push=" + push +
                '}';
    }

    public static class DataBean {

        public String account;
        /**
         * account_style and password_style are int and default to 0; the other fields are Strings
         * defaulting to null.
         */
        public int account_style;
        /**
         * balance, coupon_num and integral are text, not numbers; arithmetic needs parsing first,
         * and a value such as "12.50" keeps its trailing zero as stored.
         */
        public String balance;
        public String coupon_num;
        public String head_pic;
        public String integral;
        public String m_id;
        public String nickname;
        public int password_style;
        /**
         * perfect and sex are Strings; nothing here restricts their values.
         */
        public String perfect;
        public String sex;

        public String getAccount() {
            return account;
        }

        public int getAccount_style() {
            return account_style;
        }

        public String getBalance() {
            return balance;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getIntegral() {
            return integral;
        }

        public String getM_id() {
            return m_id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPassword_style() {
            return password_style;
        }

        public String getPerfect() {
            return perfect;
        }

        public String getSex() {
            return sex;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccount_style(int account_style) {
            this.account_style = account_style;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPassword_style(int password_style) {
            this.password_style = password_style;
        }

        public void setPerfect(String perfect) {
            this.perfect = perfect;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Prints all eleven fields, m_id first; Strings are quoted and the two int fields are not.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "m_id='" + m_id + '\'' +
                    ", account='" + account + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", head_pic='" + head_pic + '\'' +
                    ", balance='" + balance + '\'' +
                    ", integral='" + integral + '\'' +
                    ", coupon_num='" + coupon_num + '\'' +
                    ", account_style=" + account_style +
                    ", password_style=" + password_style +
                    ", perfect='" + perfect + '\'' +
                    ", sex='" + sex + '\'' +
                    '}';
        }
    }
}
