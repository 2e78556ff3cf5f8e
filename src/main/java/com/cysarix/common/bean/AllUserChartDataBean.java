/*
 * Holds one DataBean under the BaseData base that groups values for a chart: two single strings,
 * bad and use, three lists named for axes and values, and two lists of nested rows. UseRateBean
 * rows carry three strings, and NameListBean rows carry an id and a name. The types only store
 * what they are given. Any pairing of lists, sorting or number parsing happens in the callers.
 */
package com.cysarix.common.bean;

import java.util.List;

public class AllUserChartDataBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String bad;
        public String use;
        /**
         * x_line, y_line and y_line_value are independent lists, and nothing here keeps their
         * sizes equal. A caller that reads them by matching index must check each size first. For
         * example, an x_line of 7 entries with a y_line of 6 throws IndexOutOfBoundsException at
         * index 6.
         */
        public List<String> x_line;
        /**
         * y_line holds Integer objects, not int, so an element can be null. Unboxing a null
         * element into an int throws NullPointerException.
         */
        public List<Integer> y_line;
        public List<String> y_line_value;
        /**
         * Both row lists are returned as the stored reference and may be null if never set.
         */
        public List<UseRateBean> use_rate;
        public List<NameListBean> name_list;

        public String getBad() {
            return bad;
        }

        public void setBad(String bad) {
            this.bad = bad;
        }

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }

        public List<String> getX_line() {
            return x_line;
        }

        public void setX_line(List<String> x_line) {
            this.x_line = x_line;
        }

        public List<Integer> getY_line() {
            return y_line;
        }

        public void setY_line(List<Integer> y_line) {
            this.y_line = y_line;
        }

        public List<String> getY_line_value() {
            return y_line_value;
        }

        public void setY_line_value(List<String> y_line_value) {
            this.y_line_value = y_line_value;
        }

        public List<UseRateBean> getUse_rate() {
            return use_rate;
        }

        public void setUse_rate(List<UseRateBean> use_rate) {
            this.use_rate = use_rate;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public static class UseRateBean {

            public String rate;
            public String recharge_title;
            public String use_count;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }

            public String getUse_count() {
                return use_count;
            }

            public void setUse_count(String use_count) {
                this.use_count = use_count;
            }
        }

        public static class NameListBean {

            public String merchant_id;
            public String merchant_name;

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }
        }
    }
}
