/*
 * Holds a list of rows under BaseData, where each row has a region_name, a goods_num and a
 * goods_percentage, all as Strings. Unlike most neighbouring beans, its setters return void, so
 * they cannot be chained.
 */
package com.cysarix.common.bean;

import java.util.List;

public class ServiceBean extends com.cysarix.common.base.BaseData{
    /**
     * data : [{"region_name":"地区名字 ","goods_num":"设备编号","goods_percentage":"占比"}]
     */

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * region_name : 地区名字
         * goods_num : 设备编号
         * goods_percentage : 占比
         */

        public String region_name;
        public String goods_num;
        /**
         * goods_percentage is text, so no numeric check or rounding happens here. A caller must
         * parse it before doing any arithmetic.
         */
        public String goods_percentage;

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_percentage() {
            return goods_percentage;
        }

        /**
         * Assigns the value as it is, and null is accepted.
         */
        public void setGoods_percentage(String goods_percentage) {
            this.goods_percentage = goods_percentage;
        }
    }

}
