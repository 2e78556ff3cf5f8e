/*
 * Holds an order-list response. data wraps a list of orders, each with a serial number, a work
 * time, start and end times and a status, all kept as strings.
 */
package com.cysarix.common.bean;

import java.util.List;

import com.cysarix.common.base.BaseData;

/**
 * 用户订单：data.list
 */
public class CSOrderInfoBean extends BaseData {

    /**
     * Null until set; a caller reaching getData().getList() must check both levels for null.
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

            public String order_sn;
            /**
             * worktime, start_time and end_time are raw strings, so any duration or date math
             * needs parsing first.
             */
            public String worktime;
            public String start_time;
            public String end_time;
            /**
             * status has a getter but no setter, unlike the other four fields, so code outside the
             * class can change it only through the public field.
             */
            public String status;

            public String getStatus() {
                return status;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getWorktime() {
                return worktime;
            }

            public void setWorktime(String worktime) {
                this.worktime = worktime;
            }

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
        }
    }
}
