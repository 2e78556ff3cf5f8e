/*
 * Holds a list of entries that pair a function_class and recharge_title with money as text and an
 * int len; every setter returns the entry so calls can be chained.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserIncomeFunsBean extends MBaseBean {
    public List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public UserIncomeFunsBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Inner (non-static) class: constructing one needs an enclosing UserIncomeFunsBean instance,
     * as in outer.new DataBean().
     */
    public class DataBean {

        public String function_class;
        public int len;
        /**
         * Kept as text; nothing in this class parses or rounds it.
         */
        public String money;
        public String recharge_title;

        public String getFunction_class() {
            return function_class;
        }

        public int getLen() {
            return len;
        }

        public String getMoney() {
            return money;
        }

        public String getRecharge_title() {
            return recharge_title;
        }

        public DataBean setFunction_class(String function_class) {
            this.function_class = function_class;
            return this;
        }

        public DataBean setLen(int len) {
            this.len = len;
            return this;
        }

        public DataBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public DataBean setRecharge_title(String recharge_title) {
            this.recharge_title = recharge_title;
            return this;
        }
    }
}
