/*
 * Holds a list of entries pairing an int parent_id with an int len; setters return their object so
 * calls can be chained.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserMachineTypePercentBean extends MBaseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserMachineTypePercentBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Prints only data; unlike UserMachineProvinceBean it leaves out the inherited status and msg.
     */
    @Override
    public String toString() {

        return "UserMachineTypePercentBean{" +
                "data=" + data +
                '}';
    }

    /**
     * No percentage is computed here; any share must be derived by the caller from the len values.
     */
    public static class DataBean {

        public int parent_id;
        public int len;

        public int getParent_id() {
            return parent_id;
        }

        public DataBean setParent_id(int parent_id) {
            this.parent_id = parent_id;
            return this;
        }

        public int getLen() {
            return len;
        }

        public DataBean setLen(int len) {
            this.len = len;
            return this;
        }

        @Override
        public String toString() {
            // Example output: DataBean{parent_id=2, len=5}.
            return "DataBean{" +
                    "parent_id=" + parent_id +
                    ", len=" + len +
                    '}';
        }
    }
}
