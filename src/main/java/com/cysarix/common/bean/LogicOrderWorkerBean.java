/*
 * Holds a single record as a wrapper around a nested InfoBean; the classes only store values,
 * offer chained setters and print themselves. Callers fill the record through the public fields or
 * through setters that each return the same object, so several assignments fit in one expression.
 * No method validates or converts anything: ids, times and flags are kept exactly as given. The
 * nested record is reached through data, which stays null until set. The two toString methods
 * compose, so printing the wrapper also prints every field of the nested record.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class LogicOrderWorkerBean extends MBaseBean {

    /**
     * Public, so callers may bypass setData; null until assigned, and getData then returns null
     * rather than an empty InfoBean.
     */
    public InfoBean data;

    public InfoBean getData() {
        return data;
    }

    /**
     * Returns this wrapper rather than the InfoBean, so a chain after setData continues on the
     * wrapper; the InfoBean is stored by reference, so later changes to it show through getData.
     */
    public LogicOrderWorkerBean setData(InfoBean data) {
        this.data = data;
        return this;
    }

    /**
     * Prints only data, through InfoBean.toString, or the text null when data is unset; state
     * inherited from MBaseBean does not appear.
     */
    @Override
    public String toString() {
        return "LogicOrderWorkerBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Flat record of 24 fields with no logic; int fields default to 0 and String fields to null,
     * so on the int fields an unset value cannot be told apart from a real 0.
     */
    public static class InfoBean {

        public String addr;
        /**
         * create_time, start_time and end_time are int while update_time is a String, so code
         * mixing them must convert one kind first.
         */
        public int create_time;
        public int creater;
        public String descr;
        public int end_time;
        public String faults;
        public int goods_id;

        public int id;
        public int m_id;
        public int merchant_id;
        /**
         * school_id is a String although the other ids in this record are int; treat it as text,
         * not as a number.
         */
        public String school_id;
        public int p_s_id;
        public String phone;
        public String positions;
        public String update_time;
        public int readed;
        public int start_time;
        public int status;
        public int type;
        /**
         * lx and ly are kept as text; nothing in this class parses them.
         */
        public String lx;
        public String ly;
        public String problem_desc;
        public String saveurl;
        public int is_reminder;

        public String getAddr() {
            return addr;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getCreater() {
            return creater;
        }

        public String getDescr() {
            return descr;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getFaults() {
            return faults;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getId() {
            return id;
        }

        public int getIs_reminder() {
            return is_reminder;
        }

        public String getLx() {
            return lx;
        }

        public String getLy() {
            return ly;
        }

        public int getM_id() {
            return m_id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public int getP_s_id() {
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

        public int getReaded() {
            return readed;
        }

        public String getSaveurl() {
            return saveurl;
        }

        public String getSchool_id() {
            return school_id;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        /**
         * Each setter stores its argument unchanged and returns this InfoBean, e.g. new
         * InfoBean().setId(7).setStatus(1) gives id 7 and status 1, with every other field at its
         * default.
         */
        public InfoBean setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        public InfoBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public InfoBean setCreater(int creater) {
            this.creater = creater;
            return this;
        }

        public InfoBean setDescr(String descr) {
            this.descr = descr;
            return this;
        }

        public InfoBean setEnd_time(int end_time) {
            this.end_time = end_time;
            return this;
        }

        public InfoBean setFaults(String faults) {
            this.faults = faults;
            return this;
        }

        public InfoBean setGoods_id(int goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public InfoBean setId(int id) {
            this.id = id;
            return this;
        }

        public InfoBean setIs_reminder(int is_reminder) {
            this.is_reminder = is_reminder;
            return this;
        }

        public InfoBean setLx(String lx) {
            this.lx = lx;
            return this;
        }

        public InfoBean setLy(String ly) {
            this.ly = ly;
            return this;
        }

        public InfoBean setM_id(int m_id) {
            this.m_id = m_id;
            return this;
        }

        public InfoBean setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
            return this;
        }

        public InfoBean setP_s_id(int p_s_id) {
            this.p_s_id = p_s_id;
            return this;
        }

        public InfoBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public InfoBean setPositions(String positions) {
            this.positions = positions;
            return this;
        }

        public InfoBean setProblem_desc(String problem_desc) {
            this.problem_desc = problem_desc;
            return this;
        }

        public InfoBean setReaded(int readed) {
            this.readed = readed;
            return this;
        }

        public InfoBean setSaveurl(String saveurl) {
            this.saveurl = saveurl;
            return this;
        }

        public InfoBean setSchool_id(String school_id) {
            this.school_id = school_id;
            return this;
        }

        public InfoBean setStart_time(int start_time) {
            this.start_time = start_time;
            return this;
        }

        public InfoBean setStatus(int status) {
            this.status = status;
            return this;
        }

        public InfoBean setType(int type) {
            this.type = type;
            return this;
        }

        public InfoBean setUpdate_time(String update_time) {
            this.update_time = update_time;
            return this;
        }
        /**
         * Lists all 24 fields, but not in declaration order; String values are wrapped in single
         * quotes and ints are not, so a null String prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "InfoBean{" +
                    "id=" + id +
                    ", m_id=" + m_id +
                    ", merchant_id=" + merchant_id +
                    ", school_id='" + school_id + '\'' +
                    ", p_s_id=" + p_s_id +
                    ", phone='" + phone + '\'' +
                    ", positions='" + positions + '\'' +
                    ", create_time=" + create_time +
                    ", update_time='" + update_time + '\'' +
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
                    '}';
        }
    }
}
