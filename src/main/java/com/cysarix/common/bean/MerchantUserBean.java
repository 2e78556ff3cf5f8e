/*
 * Data holder extending BaseData with one DataBean of five money-style totals. All five are held
 * as Strings, with pass-through accessors and no arithmetic.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

public class MerchantUserBean extends BaseData{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled independently of the outer bean.
     */
    public static class DataBean {

        /**
         * The amounts stay text, so any sum or comparison needs parsing by the caller, which must
         * handle null or non-numeric strings.
         */
        public String today_money;
        public String totoal_money;
        public String get_cash;
        public String today_divide;
        public String totoal_divide;

        public String getGet_cash() {
            return get_cash;
        }

        public String getToday_divide() {
            return today_divide;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getTotoal_divide() {
            return totoal_divide;
        }

        public String getTotoal_money() {
            return totoal_money;
        }

        public void setGet_cash(String get_cash) {
            this.get_cash = get_cash;
        }

        public void setToday_divide(String today_divide) {
            this.today_divide = today_divide;
        }

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }

        public void setTotoal_divide(String totoal_divide) {
            this.totoal_divide = totoal_divide;
        }

        public void setTotoal_money(String totoal_money) {
            this.totoal_money = totoal_money;
        }
    }
}
