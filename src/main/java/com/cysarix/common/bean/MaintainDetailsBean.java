/*
 * Plain data holder with no behaviour beyond field access. The outer class extends BaseData and
 * carries one DataBean, which groups a ProblemListBean, a TroubleReportBean and a list of
 * MerchantRechargeBean entries. Every field is public, and its getter and setter read or write it
 * directly with no checks, conversion or copying, so code may use either path and both always
 * agree. Nothing links the nested objects to each other. Any of them, and the list, may be null
 * until something assigns it, so readers should test each step before walking down from data.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class MaintainDetailsBean extends BaseData{

    /**
     * Null until set. getData and setData are plain pass-throughs, so writing the field directly
     * has the same effect as calling the setter.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer MaintainDetailsBean instance. It
     * holds the three sections of the record side by side, with no shared state between them.
     */
    public static class DataBean {

        /**
         * A single object, not a collection, and null when nothing has been assigned.
         */
        public ProblemListBean problem_list;
        public TroubleReportBean trouble_report;
        /**
         * getMerchant_recharge hands back this same List reference, so changes a caller makes
         * through it are seen by every other holder of this DataBean.
         */
        public List<MerchantRechargeBean> merchant_recharge;

        public List<MerchantRechargeBean> getMerchant_recharge() {
            return merchant_recharge;
        }

        public ProblemListBean getProblem_list() {
            return problem_list;
        }

        public TroubleReportBean getTrouble_report() {
            return trouble_report;
        }

        /**
         * Stores the caller's list as given. An empty list and null are kept distinct, so callers
         * deciding whether there are entries must check for both.
         */
        public void setMerchant_recharge(List<MerchantRechargeBean> merchant_recharge) {
            this.merchant_recharge = merchant_recharge;
        }

        public void setProblem_list(ProblemListBean problem_list) {
            this.problem_list = problem_list;
        }

        public void setTrouble_report(TroubleReportBean trouble_report) {
            this.trouble_report = trouble_report;
        }

        /**
         * Problem summary: the times and status are kept as raw strings and is_problem as an int.
         * No method here parses, compares or validates any of them.
         */
        public static class ProblemListBean {

            public String start_time;
            public String end_time;
            /**
             * A primitive int, so when never set it reads as 0 rather than null, and code cannot
             * tell an unset value from an explicit 0.
             */
            public int is_problem;
            public String problem_desc;
            public String status;

            public String getEnd_time() {
                return end_time;
            }

            public int getIs_problem() {
                return is_problem;
            }

            public String getProblem_desc() {
                return problem_desc;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setIs_problem(int is_problem) {
                this.is_problem = is_problem;
            }

            public void setProblem_desc(String problem_desc) {
                this.problem_desc = problem_desc;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Flat record of 27 String fields with matching accessors. Every value stays text,
         * including the times and start_time_stamp, so any numeric or date use needs parsing by
         * the caller, which must handle null or non-numeric text.
         */
        public static class TroubleReportBean {

            public String id;
            /**
             * Separate from ProblemListBean.start_time, and nothing in this class keeps the two in
             * step.
             */
            public String start_time;
            public String end_time;
            public String p_s_id;
            public String m_id;
            public String number;
            public String addr;
            /**
             * Stored as a String like every other field here. No method combines or checks lx
             * together with ly.
             */
            public String lx;
            public String ly;
            public String phone;
            public String positions;
            public String faults;
            public String descr;
            public String type;
            /**
             * Two fixed image slots rather than a list, and each may independently be null.
             */
            public String img1;
            public String img2;
            public String status;
            public String create_time;
            public String update_time;
            /**
             * Held alongside start_time with no derivation between them, so setting one leaves the
             * other unchanged.
             */
            public String start_time_stamp;
            public String readed;
            public String goods_name;
            public String school_name;
            public String school_id;
            public String goods_id;
            /**
             * ProblemListBean also has a problem_desc, and the two copies are independent.
             */
            public String problem_desc;
            public String merchant_id;

            /**
             * The accessors below are ordered alphabetically rather than by field order, and each
             * returns its field unchanged.
             */
            public String getAddr() {
                return addr;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDescr() {
                return descr;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getFaults() {
                return faults;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public String getImg1() {
                return img1;
            }

            public String getImg2() {
                return img2;
            }

            public String getLx() {
                return lx;
            }

            public String getLy() {
                return ly;
            }

            public String getM_id() {
                return m_id;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getNumber() {
                return number;
            }

            public String getP_s_id() {
                return p_s_id;
            }

            public String getPhone() {
                return phone;
            }

            public String getPositions() {
                return positions;
            }

            public String getProblem_desc() {
                return problem_desc;
            }

            public String getReaded() {
                return readed;
            }

            public String getSchool_id() {
                return school_id;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStart_time_stamp() {
                return start_time_stamp;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            /**
             * The setters store the argument as it is, including null or empty strings, with no
             * trimming or format check.
             */
            public void setAddr(String addr) {
                this.addr = addr;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setFaults(String faults) {
                this.faults = faults;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg1(String img1) {
                this.img1 = img1;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public void setLx(String lx) {
                this.lx = lx;
            }

            public void setLy(String ly) {
                this.ly = ly;
            }

            public void setM_id(String m_id) {
                this.m_id = m_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setP_s_id(String p_s_id) {
                this.p_s_id = p_s_id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setProblem_desc(String problem_desc) {
                this.problem_desc = problem_desc;
            }

            public void setReaded(String readed) {
                this.readed = readed;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStart_time_stamp(String start_time_stamp) {
                this.start_time_stamp = start_time_stamp;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }

        /**
         * One entry of the merchant_recharge list, with three String fields and plain accessors.
         * It has no equals or hashCode, so two entries with the same values still compare unequal,
         * and a list may hold such duplicates.
         */
        public static class MerchantRechargeBean {

            public String recharge_title;
            public String m_r_id;
            public String machine_option_cd;



            public String getRecharge_title() {
                return recharge_title;
            }

            public String getM_r_id() {
                return m_r_id;
            }

            public String getMachine_option_cd() {
                return machine_option_cd;
            }

            public void setRecharge_title(String recharge_title) {
                this.recharge_title = recharge_title;
            }

            public void setM_r_id(String m_r_id) {
                this.m_r_id = m_r_id;
            }

            public void setMachine_option_cd(String machine_option_cd) {
                this.machine_option_cd = machine_option_cd;
            }
        }
    }
}
