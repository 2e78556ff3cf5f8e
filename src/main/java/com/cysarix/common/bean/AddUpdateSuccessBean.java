/*
 * Wraps a DataBean of two strings, goods_id and ret_code, under the BaseData base, and gives both
 * levels a toString for readable output.
 */
package com.cysarix.common.bean;

public class AddUpdateSuccessBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Concatenation calls data.toString, or prints null when data is unset. With goods_id "7"
        // and ret_code unset, the result is AddUpdateSuccessBean{data=DataBean{goods_id='7',
        // ret_code='null'}}.
        return "AddUpdateSuccessBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        public String goods_id;
        public String ret_code;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getRet_code() {
            return ret_code;
        }

        public void setRet_code(String ret_code) {
            this.ret_code = ret_code;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "goods_id='" + goods_id + '\'' +
                    ", ret_code='" + ret_code + '\'' +
                    '}';
        }
    }
}
