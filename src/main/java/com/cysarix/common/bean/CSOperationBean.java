/*
 * Holds one DataBean under the BaseData base with three entries. function_list and other_list are
 * lists of rows, while refund_list is a single RefundListBean object. All three row types carry
 * the same two strings, machine_option_cd and recharge_title, but they are distinct classes, so a
 * row cannot move between entries without copying. Only OtherListBean can be built directly with
 * values, through its two-argument constructor.
 */
package com.cysarix.common.bean;

import java.util.List;

public class CSOperationBean extends com.cysarix.common.base.BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public List<FunctionListBean> function_list;
        public List<OtherListBean> other_list;
        /**
         * refund_list is one object rather than a List, so a caller reads its fields directly and
         * must handle null when it was never set.
         */
        public RefundListBean refund_list;

        public List<FunctionListBean> getFunction_list() {
            return function_list;
        }

        public void setFunction_list(List<FunctionListBean> function_list) {
            this.function_list = function_list;
        }

        public List<OtherListBean> getOther_list() {
            return other_list;
        }

        public void setOther_list(List<OtherListBean> other_list) {
            this.other_list = other_list;
        }

        public RefundListBean getRefund_list() {
            return refund_list;
        }

        public void setRefund_list(RefundListBean refund_list) {
            this.refund_list = refund_list;
        }

        public static class FunctionListBean {

            public String machine_option_cd;
            public String recharge_title;

            public String getMachine_option_cd() {
                return machine_option_cd;
            }

            public void setMachine_option_cd(String machine_option_cd) {
                this.machine_option_cd = machine_option_cd;
            }

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }
        }

        public static class OtherListBean {

            public String machine_option_cd;
            public String recharge_title;

            /**
             * Declaring this constructor removes the implicit no-argument one, so every
             * OtherListBean is created with both values. The parameter order is title first, then
             * machine_option_cd, which is the reverse of the field order. Swapping the arguments
             * stores each value in the other field.
             */
            public OtherListBean(String recharge_title, String machine_option_cd) {
                this.machine_option_cd = machine_option_cd;
                this.recharge_title = recharge_title;
            }

            public String getMachine_option_cd() {
                return machine_option_cd;
            }

            public void setMachine_option_cd(String machine_option_cd) {
                this.machine_option_cd = machine_option_cd;
            }

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }
        }

        /**
         * Has the same two fields as the list rows but is held alone, and it keeps only the
         * default constructor.
         */
        public static class RefundListBean {

            public String machine_option_cd;
            public String recharge_title;

            public String getMachine_option_cd() {
                return machine_option_cd;
            }

            public void setMachine_option_cd(String machine_option_cd) {
                this.machine_option_cd = machine_option_cd;
            }

            public String getRecharge_title() {
                return recharge_title;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }
        }
    }
}
