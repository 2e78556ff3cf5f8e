/*
 * Holds a list of DataBean records, each a flat set of details such as ids, contact and location
 * text, time values, status flags and a merchant name. Each record has public fields plus getters
 * and setters that return this for chaining. The outer class declares only data, yet its toString
 * also prints status and msg, which it inherits from MBaseBean. DataBean implements Serializable,
 * so a record can go through Java serialization on its own. No accessor computes, converts or
 * checks a value.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Besides data, the only response-level values here are the inherited status and msg that toString
 * reads.
 */
public class LogicOrderListBean extends MBaseBean {
    /**
     * Stays null until set. getData returns the stored list itself, so changes made through the
     * returned list alter this bean.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public LogicOrderListBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // status and msg resolve to fields inherited from MBaseBean, and a null msg prints as
        // msg='null'.
        return "LogicOrderListBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Serialization succeeds because every field is a primitive, String or Double. Adding a field
     * of a non-serializable type would make serializing a record throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        public int id;
        public int m_id;
        public int merchant_id;
        public int school_id;
        public int p_s_id;
        public String phone;
        public String positions;
        public int create_time;
        /**
         * Boxed Double, unlike the int create_time: it can be null, and assigning a null
         * getUpdate_time() to a double throws NullPointerException on unboxing.
         */
        public Double update_time;
        /**
         * status, readed, type and is_reminder are plain ints with no constants or range checks,
         * so any value is accepted.
         */
        public int status;
        public int readed;
        public String descr;
        public String faults;
        public String addr;
        public int type;
        /**
         * lx and ly are kept as Strings, so any numeric use needs parsing, and an unset value is
         * null.
         */
        public String lx;
        public String ly;
        public int goods_id;
        /**
         * Nothing enforces that start_time comes before end_time, and both read 0 until set.
         */
        public int start_time;
        public int end_time;
        public String problem_desc;
        public String saveurl;
        public int creater;
        public int is_reminder;
        public String merchant_name;
        /**
         * ercode is an int while number is a String, so they cannot be compared without converting
         * one of them.
         */
        public int ercode;
        public String number;



        public int getId() {
            return id;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public int getM_id() {
            return m_id;
        }

        public DataBean setM_id(int m_id) {
            this.m_id = m_id;
            return this;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public DataBean setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
            return this;
        }

        public int getSchool_id() {
            return school_id;
        }

        public DataBean setSchool_id(int school_id) {
            this.school_id = school_id;
            return this;
        }

        public int getP_s_id() {
            return p_s_id;
        }

        public DataBean setP_s_id(int p_s_id) {
            this.p_s_id = p_s_id;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public DataBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getPositions() {
            return positions;
        }

        public DataBean setPositions(String positions) {
            this.positions = positions;
            return this;
        }

        public int getCreate_time() {
            return create_time;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public Double getUpdate_time() {
            return update_time;
        }

        /**
         * Accepts null, which getUpdate_time then returns unchanged.
         */
        public DataBean setUpdate_time(Double update_time) {
            this.update_time = update_time;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public DataBean setStatus(int status) {
            this.status = status;
            return this;
        }

        public int getReaded() {
            return readed;
        }

        public DataBean setReaded(int readed) {
            this.readed = readed;
            return this;
        }

        public String getDescr() {
            return descr;
        }

        public DataBean setDescr(String descr) {
            this.descr = descr;
            return this;
        }

        public String getFaults() {
            return faults;
        }

        public DataBean setFaults(String faults) {
            this.faults = faults;
            return this;
        }

        public String getAddr() {
            return addr;
        }

        public DataBean setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        public int getType() {
            return type;
        }

        public DataBean setType(int type) {
            this.type = type;
            return this;
        }

        public String getLx() {
            return lx;
        }

        public DataBean setLx(String lx) {
            this.lx = lx;
            return this;
        }

        public String getLy() {
            return ly;
        }

        public DataBean setLy(String ly) {
            this.ly = ly;
            return this;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public DataBean setGoods_id(int goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public int getStart_time() {
            return start_time;
        }

        public DataBean setStart_time(int start_time) {
            this.start_time = start_time;
            return this;
        }

        public int getEnd_time() {
            return end_time;
        }

        public DataBean setEnd_time(int end_time) {
            this.end_time = end_time;
            return this;
        }

        public String getProblem_desc() {
            return problem_desc;
        }

        public DataBean setProblem_desc(String problem_desc) {
            this.problem_desc = problem_desc;
            return this;
        }

        public String getSaveurl() {
            return saveurl;
        }

        public DataBean setSaveurl(String saveurl) {
            this.saveurl = saveurl;
            return this;
        }

        public int getCreater() {
            return creater;
        }

        public DataBean setCreater(int creater) {
            this.creater = creater;
            return this;
        }

        public int getIs_reminder() {
            return is_reminder;
        }

        public DataBean setIs_reminder(int is_reminder) {
            this.is_reminder = is_reminder;
            return this;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public DataBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }

        public int getErcode() {
            return ercode;
        }

        public DataBean setErcode(int ercode) {
            this.ercode = ercode;
            return this;
        }

        public String getNumber() {
            return number;
        }

        public DataBean setNumber(String number) {
            this.number = number;
            return this;
        }

        @Override
        public String toString() {
            // update_time prints through Double.toString, so 1600000000.0 appears as 1.6E9,
            // because values of 10^7 and above use scientific notation. A null update_time prints
            // as null.
            return "DataBean{" +
                    "id=" + id +
                    ", m_id=" + m_id +
                    ", merchant_id=" + merchant_id +
                    ", school_id=" + school_id +
                    ", p_s_id=" + p_s_id +
                    ", phone='" + phone + '\'' +
                    ", positions='" + positions + '\'' +
                    ", create_time=" + create_time +
                    ", update_time=" + update_time +
                    ", status=" + status +
                    ", readed=" + readed +
                    ", descr='" + descr + '\'' +
                    ", faults='" + faults + '\'' +
                    ", addr='" + addr + '\'' +
                    ", type=" + type +
                    ", lx='" + lx + '\'' +
                    ", ly='" + ly + '\'' +
                    ", goods_id=" + goods_id +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", problem_desc='" + problem_desc + '\'' +
                    ", saveurl='" + saveurl + '\'' +
                    ", creater=" + creater +
                    ", is_reminder=" + is_reminder +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", ercode=" + ercode +
                    ", number='" + number + '\'' +
                    '}';
        }
    }
}
