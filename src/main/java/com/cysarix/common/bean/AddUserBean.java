/*
 * Holds one DataBean under the BaseData base. That DataBean pairs two int values, avg and sum,
 * with a list of ListBean rows, each made of a date string and a date_num string.
 */
package com.cysarix.common.bean;

import java.util.List;

public class AddUserBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * As primitive ints, avg and sum read 0 when never set, so a stored zero and a missing
         * value look the same. Nothing here computes them from, or checks them against, the rows
         * in list.
         */
        public int avg;
        public int sum;
        public List<ListBean> list;

        public int getAvg() {
            return avg;
        }

        public void setAvg(int avg) {
            this.avg = avg;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String date;
            public String date_num;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDate_num() {
                return date_num;
            }

            public void setDate_num(String date_num) {
                this.date_num = date_num;
            }
        }
    }
}
