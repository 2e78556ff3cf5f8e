/*
 * Data holder extending BaseData whose DataBean carries one list of TroubleReportListBean entries,
 * each a flat set of ten String fields. Accessors read and write the public fields directly with
 * no validation or copying. The list getter therefore returns the same list object that was set,
 * and a null or empty list passes through unchanged. No code here sorts, filters or groups the
 * entries.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class MyRepairBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, and an absent list is not replaced by an empty one, so callers should
         * test for null before iterating.
         */
        public List<TroubleReportListBean> trouble_report_list;

        public List<TroubleReportListBean> getTrouble_report_list() {
            return trouble_report_list;
        }

        public void setTrouble_report_list(List<TroubleReportListBean> trouble_report_list) {
            this.trouble_report_list = trouble_report_list;
        }

        /**
         * One entry in the list. Every field is a String, so update_time and the id fields need
         * parsing by the caller before any numeric use or ordering.
         */
        public static class TroubleReportListBean {

            public String m_id;
            public String positions;
            public String status;
            public String update_time;
            public String faults;
            public String type;
            public String school_name;
            public String goods_name;
            /**
             * MaintainDetailsBean.TroubleReportBean has an id field instead of t_r_id, and nothing
             * here maps one to the other.
             */
            public String t_r_id;
            public String p_s_id;

            /**
             * The accessors are ordered alphabetically and return fields unchanged. The class has
             * no equals or hashCode, so entries with identical values remain distinct objects.
             */
            public String getFaults() {
                return faults;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getM_id() {
                return m_id;
            }

            public String getP_s_id() {
                return p_s_id;
            }

            public String getPositions() {
                return positions;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getStatus() {
                return status;
            }

            public String getT_r_id() {
                return t_r_id;
            }

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setFaults(String faults) {
                this.faults = faults;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setM_id(String m_id) {
                this.m_id = m_id;
            }

            public void setP_s_id(String p_s_id) {
                this.p_s_id = p_s_id;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setT_r_id(String t_r_id) {
                this.t_r_id = t_r_id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
