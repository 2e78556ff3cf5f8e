/*
 * Holds a device-search response. data wraps a list of devices, each with a goods id, a goods
 * name, a number and a code, all as strings.
 */
package com.cysarix.common.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import com.cysarix.common.base.BaseData;

/**
 * 设备查询结果：data.list 为设备（code 与外层 code 同名，字段名为 codeX）
 */
public class DeviceSearchBean extends BaseData {

    /**
     * Null until set; check it and getList() before iterating.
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

            public String goods_id;
            public String goods_name;
            /**
             * number is a string, so counting or summing needs Integer.parseInt or similar, which
             * throws NumberFormatException on non-numeric text.
             */
            public String number;
            /**
             * Gson reads and writes this field under the JSON key code, while Java code uses codeX
             * through getCodeX and setCodeX; renaming the field needs no JSON change.
             */
            @SerializedName("code")
            public String codeX;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }
        }
    }
}
