/*
 * Holds one response record as plain public fields with getters and fluent setters: an int code
 * plus a DataBean payload. The payload carries scalar attributes and two lists, ContentBean items
 * and AssessBean groups, and each group lists NameString entries. No method validates or
 * transforms anything: each setter stores its argument as given and returns the same object, so
 * calls can be chained. DataBean is an inner, non-static class, so it lives tied to an
 * InfoViewBean instance, while the other three nested classes stand alone. The toString methods
 * nest, so printing the outer bean walks the whole tree.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

/**
 * Its code and data fields are public, so other code can read and write them directly as well as
 * through the accessors.
 */
public class InfoViewBean extends MBaseBean {
    @Override
    public String toString() {
        // Concatenation calls data.toString(), which in turn prints both lists element by element.
        // A null data or list appears as the text null instead of throwing.
        return "InfoViewBean{" +
                "data=" + data +
                ", code=" + code +
                '}';
    }

    /**
     * Stays null until setData is called, and getData then returns null, so check it before
     * reading nested fields.
     */
    public DataBean data;
    /**
     * Primitive, so it reads 0 when never set; an unset code cannot be told apart from a real 0.
     */
    public int code;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself and returns this, so new InfoViewBean().setCode(1).setData(d)
     * builds the bean in one expression.
     */
    public InfoViewBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public int getCode() {
        return code;
    }

    public InfoViewBean setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * Non-static inner class: creating one outside InfoViewBean needs an enclosing instance, as in
     * outer.new DataBean(), and each instance keeps a reference to that outer bean.
     */
    public class DataBean {

        /**
         * Until their setters run, the int fields below read 0 and the String fields read null.
         */
        public int id;
        public int pro_id;
        public int user_id;
        public int manager_id;
        public String address;
        public int assessment_time;
        public int room_num;
        public String parse_radix;
        public String gender_radix;
        public String floor_num;
        public String machine_type;
        public int machine_num;
        public String seat;
        public String others;
        public int create_time;

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setPro_id(int pro_id) {
            this.pro_id = pro_id;
            return this;
        }

        public DataBean setUser_id(int user_id) {
            this.user_id = user_id;
            return this;
        }

        public DataBean setManager_id(int manager_id) {
            this.manager_id = manager_id;
            return this;
        }

        public DataBean setAddress(String address) {
            this.address = address;
            return this;
        }

        public DataBean setAssessment_time(int assessment_time) {
            this.assessment_time = assessment_time;
            return this;
        }

        public DataBean setRoom_num(int room_num) {
            this.room_num = room_num;
            return this;
        }

        public DataBean setParse_radix(String parse_radix) {
            this.parse_radix = parse_radix;
            return this;
        }

        public DataBean setGender_radix(String gender_radix) {
            this.gender_radix = gender_radix;
            return this;
        }

        public DataBean setFloor_num(String floor_num) {
            this.floor_num = floor_num;
            return this;
        }

        public DataBean setMachine_type(String machine_type) {
            this.machine_type = machine_type;
            return this;
        }

        public DataBean setMachine_num(int machine_num) {
            this.machine_num = machine_num;
            return this;
        }

        public DataBean setSeat(String seat) {
            this.seat = seat;
            return this;
        }

        public DataBean setOthers(String others) {
            this.others = others;
            return this;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show through getContents
         * and toString.
         */
        public DataBean setContents(List<ContentBean> contents) {
            this.contents = contents;
            return this;
        }

        public DataBean setAssessments(List<AssessBean> assessments) {
            this.assessments = assessments;
            return this;
        }

        /**
         * Declared after the setters but otherwise like the other fields. Both lists stay null
         * until set, so iterate them only after a null check.
         */
        public List<ContentBean> contents;
        public List<AssessBean> assessments;

        public int getId() {
            return id;
        }

        public int getPro_id() {
            return pro_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getManager_id() {
            return manager_id;
        }

        public String getAddress() {
            return address;
        }

        public int getAssessment_time() {
            return assessment_time;
        }

        public int getRoom_num() {
            return room_num;
        }

        public String getParse_radix() {
            return parse_radix;
        }

        public String getGender_radix() {
            return gender_radix;
        }

        public String getFloor_num() {
            return floor_num;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public int getMachine_num() {
            return machine_num;
        }

        public String getSeat() {
            return seat;
        }

        public String getOthers() {
            return others;
        }

        public int getCreate_time() {
            return create_time;
        }

        public List<ContentBean> getContents() {
            return contents;
        }

        public List<AssessBean> getAssessments() {
            return assessments;
        }



        /**
         * The output order differs from the declaration order: contents comes right after
         * manager_id and assessments comes last. String fields are quoted, so a null address
         * prints as address='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", pro_id=" + pro_id +
                    ", user_id=" + user_id +
                    ", manager_id=" + manager_id +
                    ", contents=" + contents +
                    ", address='" + address + '\'' +
                    ", assessment_time=" + assessment_time +
                    ", room_num=" + room_num +
                    ", parse_radix='" + parse_radix + '\'' +
                    ", gender_radix='" + gender_radix + '\'' +
                    ", floor_num='" + floor_num + '\'' +
                    ", machine_type='" + machine_type + '\'' +
                    ", machine_num=" + machine_num +
                    ", seat='" + seat + '\'' +
                    ", others='" + others + '\'' +
                    ", create_time=" + create_time +
                    ", assessments=" + assessments +
                    '}';
        }
    }

    /**
     * Static, so it can be created without an outer instance. Declaring the constructor below
     * removes the implicit no-argument one, so every creation must supply all five values.
     */
    public static class ContentBean {

        public int pro_id;
        public int info_id;
        public int fid;
        public int assessment_id;
        public String content;

        /**
         * The first four parameters are all ints, so swapping them still compiles: new
         * ContentBean(1, 2, 3, 4, "x") sets pro_id 1, info_id 2, fid 3 and assessment_id 4.
         */
        public ContentBean(int pro_id, int info_id, int fid, int assessment_id, String content) {
            this.pro_id = pro_id;
            this.info_id = info_id;
            this.fid = fid;
            this.assessment_id = assessment_id;
            this.content = content;
        }

        /**
         * These setters change single values after construction and return this, so several can be
         * chained on one instance.
         */
        public ContentBean setFid(int fid) {
            this.fid = fid;
            return this;
        }

        public ContentBean setInfo_id(int info_id) {
            this.info_id = info_id;
            return this;
        }

        public ContentBean setAssessment_id(int assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public ContentBean setContent(String content) {
            this.content = content;
            return this;
        }

        public ContentBean setPro_id(int pro_id) {
            this.pro_id = pro_id;
            return this;
        }

        public int getPro_id() {
            return pro_id;
        }

        public int getFid() {
            return fid;
        }

        public int getInfo_id() {
            return info_id;
        }

        public int getAssessment_id() {
            return assessment_id;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "ContentBean{" +
                    "pro_id=" + pro_id +
                    ", info_id=" + info_id +
                    ", fid=" + fid +
                    ", assessment_id=" + assessment_id +
                    ", content='" + content + '\'' +
                    '}';
        }
    }

    /**
     * Groups NameString entries under a name. No constructor is declared, so the implicit
     * no-argument one applies, and both fields start null.
     */
    public static class AssessBean {
        @Override
        public String toString() {
            return "AssessBean{" +
                    "name='" + name + '\'' +
                    ", list=" + list +
                    '}';
        }

        public String name;
        /**
         * Each entry carries its own assessment_id and fid. Nothing in this class links entries to
         * ContentBean items with the same ids, so any matching is left to callers.
         */
        public List<NameString> list;

        public AssessBean setName(String name) {
            this.name = name;
            return this;
        }

        public AssessBean setList(List<NameString> list) {
            this.list = list;
            return this;
        }

        public String getName() {
            return name;
        }

        public List<NameString> getList() {
            return list;
        }

    }

    /**
     * A plain record of two ints and two strings; setters store url exactly as passed, with no
     * parsing or checking.
     */
    public static class NameString {

        public int assessment_id;
        public int fid;
        public String name;
        public String url;

        public NameString setAssessment_id(int assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public NameString setFid(int fid) {
            this.fid = fid;
            return this;
        }

        public NameString setName(String name) {
            this.name = name;
            return this;
        }

        public NameString setUrl(String url) {
            this.url = url;
            return this;
        }

        public int getAssessment_id() {
            return assessment_id;
        }

        public int getFid() {
            return fid;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }


        @Override
        public String toString() {
            // Prints name and url before the two ids, which differs from the declaration order.
            return "NameString{" +
                    "name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    ", assessment_id=" + assessment_id +
                    ", fid=" + fid +
                    '}';
        }
    }
}
