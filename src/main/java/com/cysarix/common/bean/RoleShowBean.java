/*
 * Holds a role-visibility response whose data lists the shown items as strings. A null list, where
 * the field was never set, and an empty list are distinct values.
 */
package com.cysarix.common.bean;

import java.util.List;

import com.cysarix.common.base.BaseData;

/**
 * 角色可见项：data.show
 */
public class RoleShowBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public List<String> show;

        public List<String> getShow() {
            return show;
        }

        public void setShow(List<String> show) {
            this.show = show;
        }
    }
}
