/*
 * Holds a list of income entries, each with money as text, an int pay_chan and a long times; every
 * setter returns its own object so calls can be chained.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserIncomeBean extends MBaseBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserIncomeBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Non-static inner class, so building a DataBean needs an enclosing UserIncomeBean, as in
     * outer.new DataBean().
     */
    public class DataBean {
        public String money;
        public int pay_chan;
        public long times;

        public String getMoney() {
            return money;
        }

        public int getPay_chan() {
            return pay_chan;
        }

        public long getTimes() {
            return times;
        }

        public DataBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public DataBean setPay_chan(int pay_chan) {
            this.pay_chan = pay_chan;
            return this;
        }

        public DataBean setTimes(long times) {
            this.times = times;
            return this;
        }
    }
}
