/*
 * Data holder extending MBaseBean that adds an int code and one DataBean of ten profile fields.
 * Its toString also prints status and msg, which come from the superclass because they are not
 * declared here. Every setter in both classes returns the instance so calls can be chained, and
 * none checks its argument. The numeric fields are ints, so when unset they read as 0 rather than
 * null.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class MyInfoBean extends MBaseBean{

    /**
     * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns this, so setCode(...).setData(...) can be written as one chain.
     */
    public MyInfoBean setCode(int code) {
        this.code = code;
        return this;
    }

    public MyInfoBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    /**
     * Includes the inherited status and msg fields alongside code and data. data expands through
     * DataBean.toString, or prints null when unset.
     */
    @Override
    public String toString() {
        return "MyInfoBean{" +
                "code=" + code +
                ", data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {

        public int id;
        public int p_s_id;
        public String birth;
        public String nickname;
        public String password;
        public String img;
        /**
         * create_time and update_time are plain ints with no conversion to a date here. As 32-bit
         * ints they hold values up to 2147483647.
         */
        public int create_time;
        public int update_time;
        public String gender;
        public String tel;

        public String getBirth() {
            return birth;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public int getP_s_id() {
            return p_s_id;
        }

        public String getPassword() {
            return password;
        }

        public String getTel() {
            return tel;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public DataBean setBirth(String birth) {
            this.birth = birth;
            return this;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public DataBean setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setImg(String img) {
            this.img = img;
            return this;
        }

        public DataBean setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public DataBean setP_s_id(int p_s_id) {
            this.p_s_id = p_s_id;
            return this;
        }

        public DataBean setPassword(String password) {
            this.password = password;
            return this;
        }

        public DataBean setTel(String tel) {
            this.tel = tel;
            return this;
        }

        public DataBean setUpdate_time(int update_time) {
            this.update_time = update_time;
            return this;
        }

        /**
         * Builds one string of all ten fields, quoting the String ones, so null strings print as
         * 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", p_s_id=" + p_s_id +
                    ", birth='" + birth + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", password='" + password + '\'' +
                    ", img='" + img + '\'' +
                    ", create_time=" + create_time +
                    ", update_time=" + update_time +
                    ", gender='" + gender + '\'' +
                    ", tel='" + tel + '\'' +
                    '}';
        }
    }
}
