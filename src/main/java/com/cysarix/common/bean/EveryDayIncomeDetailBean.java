/*
 * Holds a daily income-detail response. data wraps a list of entries, each with a recharge title,
 * a creation time and an order price as strings.
 */
package com.cysarix.common.bean;

import java.util.List;

import com.cysarix.common.base.BaseData;

/**
 * 每日收入明细：data.list
 */
public class EveryDayIncomeDetailBean extends BaseData {

    /**
     * Null until set; null-check it and getList() before reading entries.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String recharge_title;
            public String create_time;
            /**
             * order_price is a string, so totals need parsing first: "12.50" and "7.50" sum to
             * 20.00 as BigDecimal but join to "12.507.50" as strings.
             */
            public String order_price;

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }
        }
    }
}
