/*
 * Holds a list of brief move records under data, each with a goods id, goods number, merchant
 * name, record id and move time, all strings with plain accessors. These five names also appear on
 * DeviceMoveDetailBean.DataBean.ListBean, but the two are separate types, so a record from one
 * must be copied field by field to fill the other.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class DeviceMoveInfoBean extends BaseData {


    /**
     * Null until set, so getData().getList() throws NullPointerException when nothing was
     * assigned.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String device_goods_id;
            public String device_goods_number;
            public String device_merchant_name;
            public String id;
            /**
             * An unparsed string; comparing two values as text orders them by time only when both
             * use one fixed-width format.
             */
            public String move_time;

            public String getDevice_goods_id() {
                return device_goods_id;
            }

            public void setDevice_goods_id(String device_goods_id) {
                this.device_goods_id = device_goods_id;
            }

            public String getDevice_goods_number() {
                return device_goods_number;
            }

            public void setDevice_goods_number(String device_goods_number) {
                this.device_goods_number = device_goods_number;
            }

            public String getDevice_merchant_name() {
                return device_merchant_name;
            }

            public void setDevice_merchant_name(String device_merchant_name) {
                this.device_merchant_name = device_merchant_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMove_time() {
                return move_time;
            }

            public void setMove_time(String move_time) {
                this.move_time = move_time;
            }


        }
    }
}
