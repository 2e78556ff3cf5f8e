/*
 * Carries one income summary in DataBean: overall, today's, monthly and divide sums plus a
 * date_time, all as Strings behind plain accessors.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

public class IncomeSituationBean extends BaseData {

    public DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    public static class DataBean {

        /**
         * Amounts are text. Parsing them with new BigDecimal("12.30") keeps a scale of 2, so the
         * value prints as 12.30.
         */
        public String sum;
        /**
         * Kept as raw text; no date format is parsed or enforced here.
         */
        public String date_time;
        public String today_sum;
        public String month_sum;
        public String divide_sum;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getToday_sum() {
            return today_sum;
        }

        public void setToday_sum(String today_sum) {
            this.today_sum = today_sum;
        }

        public String getMonth_sum() {
            return month_sum;
        }

        public void setMonth_sum(String month_sum) {
            this.month_sum = month_sum;
        }

        public String getDivide_sum() {
            return divide_sum;
        }

        public void setDivide_sum(String divide_sum) {
            this.divide_sum = divide_sum;
        }
    }
}
