/*
 * A response carrying err_no alongside the inherited status and msg, plus a list of entries. Each
 * entry has a date_time string, a money string and an int status. Setters return their own object
 * for chaining, and both levels override toString.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserWithDrawListBean extends MBaseBean {

    public int err_no;
    public List<DataBean> data;

    public int getErr_no() {
        return err_no;
    }

    public List<DataBean> getData() {
        return data;
    }

    public UserWithDrawListBean setErr_no(int err_no) {
        this.err_no = err_no;
        return this;
    }

    public UserWithDrawListBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "UserWithDrawListBean{" +
                "err_no=" + err_no +
                ", data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {

        public String date_time;
        /**
         * Kept as a string, so no rounding or parsing happens here.
         */
        public String money;
        /**
         * This per-entry status is separate from the status the outer bean inherits from
         * MBaseBean. The outer toString prints the list, so both appear in one line of output.
         */
        public int status;

        public String getDate_time() {
            return date_time;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public DataBean setDate_time(String date_time) {
            this.date_time = date_time;
            return this;
        }

        public DataBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public DataBean setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "date_time='" + date_time + '\'' +
                    ", money='" + money + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
