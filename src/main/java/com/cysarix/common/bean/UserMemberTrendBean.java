/*
 * Wraps a list of per-day entries, each a day string and an int len, and lets those entries be
 * sorted by len.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserMemberTrendBean extends MBaseBean {
    public List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public UserMemberTrendBean setList(List<DataBean> list) {
        this.list = list;
        return this;
    }

    /**
     * This is a non-static inner class, so an entry made outside the bean needs an enclosing
     * instance, as in trend.new DataBean().
     */
    public class DataBean implements Comparable<DataBean>{
        public String day;
        public int len;

        /**
         * Sorts in ascending order of len. For len 3 against len 7 it returns -4, so the shorter
         * entry comes first; day plays no part in the order.
         */
        @Override
        public int compareTo(DataBean o) {
            return this.len - o.len;
        }

        public String getDay() {
            return day;
        }

        public int getLen() {
            return len;
        }

        public DataBean setDay(String day) {
            this.day = day;
            return this;
        }

        public DataBean setLen(int len) {
            this.len = len;
            return this;
        }
    }

}
