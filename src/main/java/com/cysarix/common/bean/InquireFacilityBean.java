/*
 * Holds a device statistics response. data wraps a list of rows, each with a goods name, a real_c
 * value and money, all as strings.
 */
package com.cysarix.common.bean;

import java.util.List;

import com.cysarix.common.base.BaseData;

/**
 * 设备查询统计：data.list
 */
public class InquireFacilityBean extends BaseData {

    /**
     * Null until set; check it and getList() before iterating rows.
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

            public String goods_name;
            /**
             * real_c and money arrive as strings, so totals need parsing; a non-numeric value
             * makes Double.parseDouble throw NumberFormatException.
             */
            public String real_c;
            public String money;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getReal_c() {
                return real_c;
            }

            public void setReal_c(String real_c) {
                this.real_c = real_c;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
