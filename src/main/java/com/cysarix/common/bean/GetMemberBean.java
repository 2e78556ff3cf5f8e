/*
 * Holds a numeric code and a list of member records, each with a name, a numeric id, a mobile
 * string and a numeric role. Setters at both levels return this, so a record can be built in one
 * chained expression such as new DataBean().setId(5).setRole(1).
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class GetMemberBean extends MBaseBean {
    /**
     * A primitive int, so it reads 0 when unset.
     */
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public GetMemberBean setCode(int code) {
        this.code = code;
        return this;
    }

    public GetMemberBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {
        public String name;
        public int id;
        public String mobile;
        /**
         * An int code kept exactly as given; nothing here checks its value.
         */
        public int role;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public int getRole() {
            return role;
        }

        public DataBean setName(String name) {
            this.name = name;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public DataBean setRole(int role) {
            this.role = role;
            return this;
        }
    }
}
