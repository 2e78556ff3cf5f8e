/*
 * Holds a nested payload as plain objects: the outer type carries one DataBean, which carries a
 * title, a version and a list of ListBean rows of four strings each. Nothing here computes or
 * checks anything. Each getter returns its field as stored and each setter overwrites it. Because
 * the fields are public, code can also read or write them without going through either.
 */
package com.cysarix.common.bean;

import java.util.List;

/**
 * Extends the BaseData in com.cysarix.common.base, not the class of the same name in this package.
 * This type only adds the data payload on top of it.
 */
public class AboutUsBean extends com.cysarix.common.base.BaseData{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String title;
        public String version;
        /**
         * The getter hands back this same List, so adding to or removing from the result changes
         * the bean. A list that was never set stays null, and callers must test for that before
         * iterating.
         */
        public List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String left;
            public String right;
            public String pic_id;
            public String icon;

            public String getLeft() {
                return left;
            }

            public void setLeft(String left) {
                this.left = left;
            }

            public String getRight() {
                return right;
            }

            public void setRight(String right) {
                this.right = right;
            }

            public String getPic_id() {
                return pic_id;
            }

            public void setPic_id(String pic_id) {
                this.pic_id = pic_id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
