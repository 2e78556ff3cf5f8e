/*
 * Holds fault statistics: the inherited status and msg, plus a MyData. MyData carries list, a list
 * of DataBean counts that each pair len with a trouble_type number, and troubletype, a list of
 * label strings. The nested types are written with their fully qualified names, which refer to the
 * same classes the short names would. Setters return this for chaining.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserFaultStaticsBean extends MBaseBean {


    /**
     * data : {"list":[{"len":1,"trouble_type":1}],"troubletype":["电源不亮","灯黄亮","灯闪烁","有声无画","有画无声","画面不稳","有老鼠进入产品","APP无法绑定","盒子型号与二维码不符","APP无法连接盒子","网络慢","设备无法操作","配置未选择","配置设备端选择","无链路","蜂鸣","卡顿"]}
     */

    public com.cysarix.common.bean.UserFaultStaticsBean.MyData data;

    public com.cysarix.common.bean.UserFaultStaticsBean.MyData getData() {
        return data;
    }

    public UserFaultStaticsBean setData(com.cysarix.common.bean.UserFaultStaticsBean.MyData data) {
        this.data = data;
        return this;
    }

    /**
     * Both lists stay null until set, and the getters return the stored references without
     * copying.
     */
    public static class MyData {
        public List<com.cysarix.common.bean.UserFaultStaticsBean.DataBean> list;
        /**
         * The labels are kept in the order received, and nothing here links them to the numeric
         * trouble_type values.
         */
        public List<String> troubletype;

        public List<com.cysarix.common.bean.UserFaultStaticsBean.DataBean> getList() {
            return list;
        }

        public List<String> getTroubletype() {
            return troubletype;
        }

        public com.cysarix.common.bean.UserFaultStaticsBean.MyData setList(List<com.cysarix.common.bean.UserFaultStaticsBean.DataBean> list) {
            this.list = list;
            return this;
        }

        public com.cysarix.common.bean.UserFaultStaticsBean.MyData setTroubletype(List<String> troubletype) {
            this.troubletype = troubletype;
            return this;
        }
    }

    /**
     * Holds one count row from the sample, such as len 1 with trouble_type 1. Both fields default
     * to 0 when absent.
     */
    public static class DataBean {
        /**
         * len : 1
         * trouble_type : 1
         */

        public int len;
        public int trouble_type;

        public int getLen() {
            return len;
        }

        public int getTrouble_type() {
            return trouble_type;
        }

        public com.cysarix.common.bean.UserFaultStaticsBean.DataBean setLen(int len) {
            this.len = len;
            return this;
        }

        /**
         * Returns this so len and trouble_type can be set together, as in new
         * DataBean().setLen(1).setTrouble_type(1).
         */
        public com.cysarix.common.bean.UserFaultStaticsBean.DataBean setTrouble_type(int trouble_type) {
            this.trouble_type = trouble_type;
            return this;
        }
    }
}
