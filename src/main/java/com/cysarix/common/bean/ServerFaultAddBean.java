/*
 * Carries the result of adding a fault: the inherited status and msg, plus a DataBean that holds
 * only the new record's id. Setters return this for chaining, and the outer toString nests the
 * DataBean's own text.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class ServerFaultAddBean extends MBaseBean {


    /**
     * id : 服务新增故障id
     */

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public ServerFaultAddBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ServerFaultAddBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * id : 服务新增故障id
         */

        public int id;

        public int getId() {
            return id;
        }

        /**
         * An id that is never set stays at the int default 0, so a stored 0 looks the same as a
         * missing value.
         */
        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    '}';
        }
    }
}
