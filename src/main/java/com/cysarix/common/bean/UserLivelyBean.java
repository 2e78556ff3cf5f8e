/*
 * Models activity chart data: DataBean carries today and yesterday values as text, x_line and
 * y_line lists for plotting, y_line_value labels, a list of NameListBean entries and a list of
 * DayListBean counts. Unlike the MBaseBean responses in the other files, this class extends
 * BaseData and its setters return void, so calls cannot be chained.
 */
package com.cysarix.common.bean;

import java.util.List;

public class UserLivelyBean extends com.cysarix.common.base.BaseData {

    public DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested, so it is created without an enclosing UserLivelyBean.
     */
    public static class DataBean {

        /**
         * Both values stay as text and are returned exactly as stored.
         */
        public String today_val;
        public String yesterday_val;
        /**
         * Integer elements, so unboxing a null element throws NullPointerException; y_line_value
         * is a separate String list.
         */
        public List<Integer> y_line;
        /**
         * Nothing here ties x_line to y_line in length; a caller pairing them by index must check
         * both sizes.
         */
        public List<String> x_line;
        public List<String> y_line_value;
        public List<NameListBean> name_list;
        public List<DayListBean> day_list;

        public List<Integer> getY_line() {
            return y_line;
        }

        public void setY_line(List<Integer> y_line) {
            this.y_line = y_line;
        }

        public List<String> getX_line() {
            return x_line;
        }

        public void setX_line(List<String> x_line) {
            this.x_line = x_line;
        }

        public List<String> getY_line_value() {
            return y_line_value;
        }

        public void setY_line_value(List<String> y_line_value) {
            this.y_line_value = y_line_value;
        }

        public String getToday_val() {
            return today_val;
        }

        public void setToday_val(String today_val) {
            this.today_val = today_val;
        }

        public String getYesterday_val() {
            return yesterday_val;
        }

        public void setYesterday_val(String yesterday_val) {
            this.yesterday_val = yesterday_val;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public void setDay_list(List<DayListBean> day_list) {
            this.day_list = day_list;
        }

        /**
         * Each entry carries a type plus merchant id and name, all as text, with no parsing or
         * checks.
         */
        public static class NameListBean {

            public String type;
            public String merchant_id;
            public String merchant_name;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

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

        /**
         * One row per day: both the date and user_count are strings, so counts must be parsed
         * before any sum or comparison.
         */
        public static class DayListBean {

            public String day_date;
            public String user_count;

            public String getDay_date() {
                return day_date;
            }

            public void setDay_date(String day_date) {
                this.day_date = day_date;
            }

            public String getUser_count() {
                return user_count;
            }

            public void setUser_count(String user_count) {
                this.user_count = user_count;
            }
        }
    }
}
