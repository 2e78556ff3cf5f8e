/*
 * Holds a profit-details response as a BaseData subclass whose single data field nests one summary
 * object, three lists of row objects and three further lists. Every value, money included, is kept
 * as a String, except y_line, which is a List<Integer>, so callers must parse amounts before doing
 * arithmetic. All classes here are plain holders with public fields and matching getters and
 * setters that neither check nor copy anything. A reference field that was never set reads as
 * null, and a list obtained from a getter is the same instance the bean keeps.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class ProfitDetailsBean extends BaseData {
    /**
     * Null until set; callers reaching into data.list or data.day_list must check for null at each
     * level, because no getter supplies a default.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names keep their underscores and spelling exactly as written, totoal_money included; a
     * mapper that binds by field name, such as Gson, would stop filling any field that is renamed.
     */
    public static class DataBean {

        public ListBean list;
        public List<DayListBean> day_list;
        public List<FuncListBean> func_list;
        public List<NameListBean> name_list;
        /**
         * x_line and y_line_value hold Strings while y_line holds Integers; nothing here ties
         * their lengths together, so code that pairs them by index must check each size itself.
         */
        public List<String> x_line;
        public List<Integer> y_line;
        public List<String> y_line_value;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this bean.
         */
        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public void setDay_list(List<DayListBean> day_list) {
            this.day_list = day_list;
        }

        public List<FuncListBean> getFunc_list() {
            return func_list;
        }

        public void setFunc_list(List<FuncListBean> func_list) {
            this.func_list = func_list;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public List<String> getX_line() {
            return x_line;
        }

        public void setX_line(List<String> x_line) {
            this.x_line = x_line;
        }

        public List<Integer> getY_line() {
            return y_line;
        }

        public void setY_line(List<Integer> y_line) {
            this.y_line = y_line;
        }

        public List<String> getY_line_value() {
            return y_line_value;
        }

        public void setY_line_value(List<String> y_line_value) {
            this.y_line_value = y_line_value;
        }

        /**
         * Every figure here is a String, so comparing top_val, btm_val or avg_val as text orders
         * them by characters: "9" sorts after "10". Parse them before comparing.
         */
        public static class ListBean {

            public String totoal_money;
            public String totoal_divide;
            public String month_time;
            public String top_val;
            public String btm_val;
            public String avg_val;

            public String getTotoal_money() {
                return totoal_money;
            }

            public void setTotoal_money(String totoal_money) {
                this.totoal_money = totoal_money;
            }

            public String getTotoal_divide() {
                return totoal_divide;
            }

            public void setTotoal_divide(String totoal_divide) {
                this.totoal_divide = totoal_divide;
            }

            public String getMonth_time() {
                return month_time;
            }

            public void setMonth_time(String month_time) {
                this.month_time = month_time;
            }

            public String getTop_val() {
                return top_val;
            }

            public void setTop_val(String top_val) {
                this.top_val = top_val;
            }

            public String getBtm_val() {
                return btm_val;
            }

            public void setBtm_val(String btm_val) {
                this.btm_val = btm_val;
            }

            public String getAvg_val() {
                return avg_val;
            }

            public void setAvg_val(String avg_val) {
                this.avg_val = avg_val;
            }
        }

        /**
         * merchant_id and type are also fields of NameListBean; nothing in either class links rows
         * by them or checks that the values agree.
         */
        public static class DayListBean {
            public String day_date;
            public String day_money;
            public String day_device;
            public String merchant_id;
            public String type;
            public String device;

            public String getDay_date() {
                return day_date;
            }

            public void setDay_date(String day_date) {
                this.day_date = day_date;
            }

            public String getDay_money() {
                return day_money;
            }

            public void setDay_money(String day_money) {
                this.day_money = day_money;
            }

            public String getDay_device() {
                return day_device;
            }

            public void setDay_device(String day_device) {
                this.day_device = day_device;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDevice() {
                return device;
            }

            public void setDevice(String device) {
                this.device = device;
            }
        }

        /**
         * use_count and sum_price are Strings, so totals across rows need parsing first, and a
         * null or non-numeric entry makes that parsing fail.
         */
        public static class FuncListBean {

            public String use_count;
            public String sum_price;
            public String recharge_title;

            public String getUse_count() {
                return use_count;
            }

            public void setUse_count(String use_count) {
                this.use_count = use_count;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }

            /**
             * A null field prints as 'null' inside the quotes, because string concatenation
             * renders null that way, so an empty value and a missing one look different in logs.
             */
            @Override
            public String toString() {
                return "FuncListBean{" +
                        "use_count='" + use_count + '\'' +
                        ", sum_price='" + sum_price + '\'' +
                        ", recharge_title='" + recharge_title + '\'' +
                        '}';
            }
        }

        public static class NameListBean {

            public String merchant_id;
            public String merchant_name;
            public String type;

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
