/*
 * Holds one DataBean under the BaseData base, and that DataBean holds two lists: list of ListBean
 * and type of TypeBean. Both element types have the same two string fields, master and
 * master_name, yet they are separate classes. An element of one list therefore cannot be put in
 * the other without copying its fields.
 */
package com.cysarix.common.bean;

import java.util.List;

public class AddSchoolMasterListBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public List<ListBean> list;
        /**
         * Either list may be null if never set. The getters return the stored reference, so
         * changes made to a returned list show up in this bean.
         */
        public List<TypeBean> type;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class ListBean {

            public String master;
            public String master_name;

            public String getMaster() {
                return master;
            }

            public void setMaster(String master) {
                this.master = master;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }
        }

        public static class TypeBean {

            public String master;
            public String master_name;

            public String getMaster() {
                return master;
            }

            public void setMaster(String master) {
                this.master = master;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }
        }
    }
}
