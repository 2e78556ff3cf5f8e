/*
 * Holds a repair-scheduler response as a BaseData subclass whose data carries one list of
 * trouble-report rows. Each row keeps every value, ids and times included, as a String. Getters
 * and setters pass values through unchanged, so the list from getTrouble_report_list() is the same
 * instance the bean stores, and an unset list reads as null.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class RepairSchedulerBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when not set; the getter returns whatever is stored, so callers must handle null
         * and an empty list as separate cases.
         */
        public List<TroubleReportListBean> trouble_report_list;

        public List<TroubleReportListBean> getTrouble_report_list() {
            return trouble_report_list;
        }

        public void setTrouble_report_list(List<TroubleReportListBean> trouble_report_list) {
            this.trouble_report_list = trouble_report_list;
        }

        public static class TroubleReportListBean {

            public String m_id;
            public String p_s_id;
            public String goods_name;
            /**
             * positions and faults are single Strings here, not the nested objects RepairSchedule
             * uses under the same names, so values cannot move between the two types without
             * conversion.
             */
            public String positions;
            public String faults;
            public String type;
            public String status;
            /**
             * Times are Strings, so sorting rows by them compares characters: "9" sorts after "10"
             * unless both values have the same length or are parsed first.
             */
            public String create_time;
            public String update_time;
            public String t_r_id;
            public String school_name;

            public String getM_id() {
                return m_id;
            }

            public void setM_id(String m_id) {
                this.m_id = m_id;
            }

            public String getP_s_id() {
                return p_s_id;
            }

            public void setP_s_id(String p_s_id) {
                this.p_s_id = p_s_id;
            }


            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPositions() {
                return positions;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public String getFaults() {
                return faults;
            }

            public void setFaults(String faults) {
                this.faults = faults;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getT_r_id() {
                return t_r_id;
            }

            public void setT_r_id(String t_r_id) {
                this.t_r_id = t_r_id;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }
        }
    }
}
