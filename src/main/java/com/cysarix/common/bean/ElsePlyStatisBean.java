/*
 * Holds a statistics payload: the inherited base fields plus one DataBean made of a single summary
 * object, lists of name, function and day entries, and a list of integers. Every nested type is a
 * plain holder with public fields and void getter/setter pairs that do no checks, so reading a
 * field directly and calling its getter give the same value. Money and count values are Strings,
 * and the caller must parse them before any arithmetic, since nothing here converts or validates
 * them. Fields start as null in Java, so any part that was never set reads as null and callers
 * check before iterating.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class ElsePlyStatisBean extends BaseData {

    /**
     * Null until setData is called or the field is assigned directly; getData returns it as is.
     */
    public DataBean data;



    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Groups the five parts of the payload; each is set and read on its own, and any of them may
     * be left null.
     */
    public static class DataBean {

        /**
         * A single object rather than a collection, even though its name and its type are
         * ListBean.
         */
        public ListBean list;
        public List<NameListBean> name_list;
        public List<FuncListBean> func_list;
        public List<DayListBean> day_list;
        /**
         * Boxed integers, so an element can be null, and unboxing a null element into an int
         * throws NullPointerException.
         */
        public List<Integer> y_line;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public List<FuncListBean> getFunc_list() {
            return func_list;
        }

        public void setFunc_list(List<FuncListBean> func_list) {
            this.func_list = func_list;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public void setDay_list(List<DayListBean> day_list) {
            this.day_list = day_list;
        }

        public List<Integer> getY_line() {
            return y_line;
        }

        public void setY_line(List<Integer> y_line) {
            this.y_line = y_line;
        }


        /**
         * Summary values held as text: a total, a top, a bottom and an average. Converting them
         * with Double.parseDouble turns "12.50" into 12.5, throws NumberFormatException on
         * non-numeric text and throws NullPointerException when the field is null.
         */
        public static class ListBean {

            public String totoal_money;
            public String top_val;
            public String btm_val;
            public String avg_val;

            public String getTotoal_money() {
                return totoal_money;
            }

            public void setTotoal_money(String totoal_money) {
                this.totoal_money = totoal_money;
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
         * One entry per merchant, holding an id, a name and a type code, all as Strings.
         */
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

        /**
         * Per-item figures keyed by recharge_title. Because sum_price and use_count are text,
         * sorting them as Strings puts "10" before "9".
         */
        public static class FuncListBean {

            public String recharge_title;
            public String sum_price;
            public String use_count;

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }

            public String getUse_count() {
                return use_count;
            }

            public void setUse_count(String use_count) {
                this.use_count = use_count;
            }
        }

        /**
         * One dated entry with date_r and date_rv as two Strings. It is a separate type from
         * FreeSbStatisBean.DataBean.DayListBean even though the fields match, so an instance of
         * one cannot be passed where the other is expected.
         */
        public static class DayListBean {

            public String date_r;
            public String date_rv;

            public String getDate_r() {
                return date_r;
            }

            public void setDate_r(String date_r) {
                this.date_r = date_r;
            }

            public String getDate_rv() {
                return date_rv;
            }

            public void setDate_rv(String date_rv) {
                this.date_rv = date_rv;
            }
        }
    }
}
