/*
 * Holds a list of daily usage rows, each with a day label and int counts nouse, use and total;
 * setters return the row for chaining.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserMachineUsedBean extends MBaseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserMachineUsedBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {

        /**
         * Text only; no date parsing happens here.
         */
        public String day;
        public int nouse;
        public int use;
        /**
         * Stored as given; nothing here checks that total equals use plus nouse, so a caller
         * relying on that must verify it.
         */
        public int total;

        public String getDay() {
            return day;
        }

        public DataBean setDay(String day) {
            this.day = day;
            return this;
        }


        public int getNouse() {
            return nouse;
        }

        public DataBean setNouse(int nouse) {
            this.nouse = nouse;
            return this;
        }

        public int getUse() {
            return use;
        }

        public DataBean setUse(int use) {
            this.use = use;
            return this;
        }

        public int getTotal() {
            return total;
        }

        public DataBean setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
