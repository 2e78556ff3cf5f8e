/*
 * Holds a list of order entries, each with money as text, an int order_type and an int times;
 * setters return the entry for chaining.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserIncomeOrderBean extends MBaseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserIncomeOrderBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {

        public String money;
        public int order_type;
        /**
         * An int here, whereas UserIncomeBean.DataBean keeps times as a long; values above
         * 2147483647 do not fit this field.
         */
        public int times;

        public String getMoney() {
            return money;
        }

        public int getOrder_type() {
            return order_type;
        }

        public int getTimes() {
            return times;
        }

        public DataBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public DataBean setOrder_type(int order_type) {
            this.order_type = order_type;
            return this;
        }

        public DataBean setTimes(int times) {
            this.times = times;
            return this;
        }
    }
}
