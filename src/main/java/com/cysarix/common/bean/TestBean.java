/*
 * Wraps a content list of DataBean items, each with an int id and a content string. The outer bean
 * has getter, setter and toString, and toString prints each item through the DataBean toString.
 */
package com.cysarix.common.bean;

import java.util.List;

public class TestBean {

    /**
     * id : 1
     * content : 有奶便是娘
     */

    public List<DataBean> content;

    public List<DataBean> getContent() {
        return content;
    }

    /**
     * Keeps the given list reference and returns this.
     */
    public TestBean setContent(List<DataBean> content) {
        this.content = content;
        return this;
    }

    @Override
    public String toString() {
        return "TestBean{" +
                "content=" + content +
                '}';
    }


    public static class DataBean {
        public int id;
        public String content;

        /**
         * Because this constructor is declared, Java adds no no-argument constructor to DataBean.
         * Every item must be built with both values, for example new DataBean(1, text).
         */
        public DataBean(int id, String content) {
            this.id = id;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public DataBean setContent(String content) {
            this.content = content;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public String toString() {
            // content prints inside single quotes and id prints bare.
            return "DataBean{" +
                    "id=" + id +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
