/*
 * Holds a list of per-item rows, each with a count, a title and a summed value. The Gson
 * annotation maps the JSON key "sum(o.worktime)", which is not a valid Java identifier, onto the
 * sum field. Setters return the object they changed, so calls can be chained.
 */
package com.cysarix.common.bean;

import com.google.gson.annotations.SerializedName;
import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class FactoryWashTimeBean extends MBaseBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public FactoryWashTimeBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {
        /**
         * A primitive int, so it reads 0 when unset rather than null.
         */
        public int times;
        public String recharge_title;
        /**
         * Without this annotation, Gson's default naming would look for a key named sum and leave
         * the field null.
         */
        @SerializedName("sum(o.worktime)")
        public String sum;

        public int getTimes() {
            return times;
        }

        public String getRecharge_title() {
            return recharge_title;
        }

        public String getSum() {
            return sum;
        }

        public DataBean setTimes(int times) {
            this.times = times;
            return this;
        }

        public DataBean setRecharge_title(String recharge_title) {
            this.recharge_title = recharge_title;
            return this;
        }

        public DataBean setSum(String sum) {
            this.sum = sum;
            return this;
        }

        @Override
        public String toString() {
            // For times=3, a null recharge_title and sum "40", this builds DataBean{times=3,
            // recharge_title='null', sum='40'}; a null String prints as null inside the quotes.
            final StringBuilder sb = new StringBuilder("DataBean{");
            sb.append("times=").append(times);
            sb.append(", recharge_title='").append(recharge_title).append('\'');
            sb.append(", sum='").append(sum).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
