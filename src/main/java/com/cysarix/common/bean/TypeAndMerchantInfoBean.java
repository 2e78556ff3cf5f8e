/*
 * Models data that holds two lists, device_type and sel_area, under BaseData. Each item in either
 * list is a master code with a master_name label. The two item classes have the same fields and
 * methods but are separate types, so a list of one cannot be assigned to the other. Setters return
 * void here. toString runs down from the outer bean through DataBean to each item.
 */
package com.cysarix.common.bean;

import java.util.List;

public class TypeAndMerchantInfoBean extends com.cysarix.common.base.BaseData {


    /**
     * data : {"device_type":[{"master":"A","master_name":"测试"},{"master":"b","master_name":"上网"}],"sel_area":[{"master":"A","master_name":"测试"},{"master":"b","master_name":"上网"}]}
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference, and null is accepted.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TypeAndMerchantInfoBean{" +
                "data=" + data +
                '}';
    }

    /**
     * DeviceTypeBean and SelAreaBean are nested static classes inside DataBean, so outside code
     * names them as TypeAndMerchantInfoBean.DataBean.DeviceTypeBean and
     * TypeAndMerchantInfoBean.DataBean.SelAreaBean.
     */
    public static class DataBean {
        /**
         * Both lists stay null until set. The getters return the stored references, so changes
         * made through a returned list show in this bean.
         */
        public List<DeviceTypeBean> device_type;
        public List<SelAreaBean> sel_area;

        public List<DeviceTypeBean> getDevice_type() {
            return device_type;
        }

        public List<SelAreaBean> getSel_area() {
            return sel_area;
        }

        public void setDevice_type(List<DeviceTypeBean> device_type) {
            this.device_type = device_type;
        }

        public void setSel_area(List<SelAreaBean> sel_area) {
            this.sel_area = sel_area;
        }

        @Override
        public String toString() {
            // A null list prints as null, and a filled list prints each item through its own
            // toString.
            return "DataBean{" +
                    "device_type=" + device_type +
                    ", sel_area=" + sel_area +
                    '}';
        }

        /**
         * Holds one device type entry. In the sample, master is a short code such as A and
         * master_name is its label.
         */
        public static class DeviceTypeBean {
            /**
             * master : A
             * master_name : 测试
             */

            public String master;
            public String master_name;

            public String getMaster() {
                return master;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setMaster(String master) {
                this.master = master;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }

            @Override
            public String toString() {
                // Both fields print inside single quotes, so a null master shows as 'null'.
                return "DeviceTypeBean{" +
                        "master='" + master + '\'' +
                        ", master_name='" + master_name + '\'' +
                        '}';
            }
        }

        /**
         * Has the same shape as DeviceTypeBean, but its toString names SelAreaBean, which tells
         * the two apart in logs.
         */
        public static class SelAreaBean {
            /**
             * master : A
             * master_name : 测试
             */

            public String master;
            public String master_name;

            public String getMaster() {
                return master;
            }

            public String getMaster_name() {
                return master_name;
            }

            public void setMaster(String master) {
                this.master = master;
            }

            public void setMaster_name(String master_name) {
                this.master_name = master_name;
            }

            @Override
            public String toString() {
                return "SelAreaBean{" +
                        "master='" + master + '\'' +
                        ", master_name='" + master_name + '\'' +
                        '}';
            }
        }
    }
}
