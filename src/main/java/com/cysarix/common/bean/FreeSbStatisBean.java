/*
 * Carries a usage statistics payload: one total count, a top and a bottom value, a per-item usage
 * list, a per-day list and a list of integers. The outer class wraps DataBean, whose parts are set
 * and read independently through void accessors that do no checks. The total is a primitive int
 * while the other values are text, so callers handle them differently.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class FreeSbStatisBean extends BaseData{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 both when the count is zero and when it was never set,
         * and the two cases cannot be told apart here.
         */
        public int totoal_sum;
        /**
         * Stored as text, not a number. Parse it before comparing with totoal_sum; for example,
         * Integer.parseInt("7") gives 7.
         */
        public String btm_val;
        public String top_val;
        public List<UseRateBean> use_rate;
        public List<DayListBean> day_list;
        /**
         * Boxed integers, so an element may be null, and auto-unboxing a null element throws
         * NullPointerException.
         */
        public List<Integer> y_line;

        public int getTotoal_sum() {
            return totoal_sum;
        }

        public void setTotoal_sum(int totoal_sum) {
            this.totoal_sum = totoal_sum;
        }

        public String getBtm_val() {
            return btm_val;
        }

        public void setBtm_val(String btm_val) {
            this.btm_val = btm_val;
        }

        public String getTop_val() {
            return top_val;
        }

        public void setTop_val(String top_val) {
            this.top_val = top_val;
        }

        public List<UseRateBean> getUse_rate() {
            return use_rate;
        }

        public void setUse_rate(List<UseRateBean> use_rate) {
            this.use_rate = use_rate;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public void setDay_list(List<DayListBean> day_list) {
            this.day_list = day_list;
        }

        public List<Integer> getY_line() {
            return y_line;
        }

        public void setY_line(List<Integer> y_line) {
            this.y_line = y_line;
        }

        /**
         * One item's usage, with recharge_title and use_count stored as Strings.
         */
        public static class UseRateBean {

            public String recharge_title;
            public String use_count;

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

        /**
         * Has the same shape as ElsePlyStatisBean.DataBean.DayListBean but is a separate type, so
         * neither can be assigned to the other.
         */
        public static class DayListBean {

            public String date_r;
            public String date_rv;

            public String getDate_r() {
                return date_r;
            }

            public void setDate_r(String date_r) {
                this.date_r = date_r;
            }

            public String getDate_rv() {
                return date_rv;
            }

            public void setDate_rv(String date_rv) {
                this.date_rv = date_rv;
            }
        }
    }
}
