/*
 * Holds a total amount, three lists named for two axes, and a list of order rows under data. Only
 * getters and setters are here, and nothing keeps x_line, y_line and y_line_value the same length,
 * so code that walks them by index must check each size.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class DeviceInfoBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a string and not computed from the rows in list, so the two can disagree.
         */
        public String total_money;
        public List<String> y_line_value;
        /**
         * Boxed Integer elements may be null, and unboxing a null element to int throws
         * NullPointerException.
         */
        public List<Integer> y_line;
        public List<String> x_line;
        public List<ListBean> list;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<String> getY_line_value() {
            return y_line_value;
        }

        public void setY_line_value(List<String> y_line_value) {
            this.y_line_value = y_line_value;
        }

        public List<Integer> getY_line() {
            return y_line;
        }

        public void setY_line(List<Integer> y_line) {
            this.y_line = y_line;
        }

        public List<String> getX_line() {
            return x_line;
        }

        public void setX_line(List<String> x_line) {
            this.x_line = x_line;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Three strings per row; order_price must be parsed before rows can be summed.
             */
            public String work;
            public String create_time;
            public String order_price;

            public String getWork() {
                return work;
            }

            public void setWork(String work) {
                this.work = work;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }
        }
    }
}
