/*
 * Holds one DataBean under the BaseData base that gathers four pieces: three nested objects and an
 * m_id string. CountListBean carries two strings, OrderListBean four and ProblemListBean two.
 * Every class only stores and returns values, with no checks, defaults or conversions. Each setter
 * replaces its field outright.
 */
package com.cysarix.common.bean;

public class CSUserInfoBean extends com.cysarix.common.base.BaseData{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * count_list, order_list and problem_list each hold a single object, not a List. There is
         * at most one of each here, and any of them may be null if never set.
         */
        public CountListBean count_list;
        public OrderListBean order_list;
        public ProblemListBean problem_list;
        public String m_id;

        public CountListBean getCount_list() {
            return count_list;
        }

        public void setCount_list(CountListBean count_list) {
            this.count_list = count_list;
        }

        public OrderListBean getOrder_list() {
            return order_list;
        }

        public void setOrder_list(OrderListBean order_list) {
            this.order_list = order_list;
        }

        public ProblemListBean getProblem_list() {
            return problem_list;
        }

        public void setProblem_list(ProblemListBean problem_list) {
            this.problem_list = problem_list;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public static class CountListBean {

            /**
             * user_num and goods_num are Strings; a caller that needs numbers must parse them and
             * handle null.
             */
            public String user_num;
            public String goods_num;

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }
        }

        public static class OrderListBean {

            /**
             * start_time and end_time are plain Strings. No format is enforced, and nothing checks
             * that one comes before the other.
             */
            public String start_time;
            public String end_time;
            public String recharge_title;
            public String order_sn;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }
        }

        public static class ProblemListBean {

            /**
             * problem_content and handle_time are set separately; nothing links one to the other
             * or requires both.
             */
            public String problem_content;
            public String handle_time;

            public String getProblem_content() {
                return problem_content;
            }

            public void setProblem_content(String problem_content) {
                this.problem_content = problem_content;
            }

            public String getHandle_time() {
                return handle_time;
            }

            public void setHandle_time(String handle_time) {
                this.handle_time = handle_time;
            }
        }
    }
}
