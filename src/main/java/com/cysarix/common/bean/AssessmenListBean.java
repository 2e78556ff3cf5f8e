/*
 * Holds a two-level tree under MBaseBean. data is a list of DataBean nodes, each with an int id
 * and fid, a name, a model and a sub list of AssBean leaves. The leaves carry the same four fields
 * but no list of their own. All setters return this for chaining. Each level defines toString, so
 * printing the top object prints the whole tree.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class AssessmenListBean extends MBaseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public AssessmenListBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // List.toString calls toString on each element, so this line prints every DataBean and,
        // through sub, every AssBean. A null data or sub prints as null.
        return "AssessmenListBean{" +
                "data=" + data +
                '}';
    }

    public static class AssBean {

        /**
         * id and fid are primitive ints that read 0 until set, so a zero id and an unset one
         * cannot be told apart here. Nothing in these types compares fid with any id.
         */
        public int id;
        public int fid;
        public String model;
        public String name;

        public int getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public AssBean setFid(int fid) {
            this.fid = fid;
            return this;
        }

        public AssBean setId(int id) {
            this.id = id;
            return this;
        }

        public AssBean setModel(String model) {
            this.model = model;
            return this;
        }

        public AssBean setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "AssBean{" +
                    "id=" + id +
                    ", fid=" + fid +
                    ", model='" + model + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    public static class DataBean {

        public int id;
        public int fid;
        public String name;
        public String model;
        public List<AssBean> sub;

        public int getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public List<AssBean> getSub() {
            return sub;
        }

        public DataBean setFid(int fid) {
            this.fid = fid;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setModel(String model) {
            this.model = model;
            return this;
        }

        public DataBean setName(String name) {
            this.name = name;
            return this;
        }

        public DataBean setSub(List<AssBean> sub) {
            this.sub = sub;
            return this;
        }

        @Override
        public String toString() {
            // Fields print in the order id, fid, model, name, sub. With id 1, fid 0, model "a",
            // name "b" and an empty sub, the result is DataBean{id=1, fid=0, model='a', name='b',
            // sub=[]}.
            return "DataBean{" +
                    "id=" + id +
                    ", fid=" + fid +
                    ", model='" + model + '\'' +
                    ", name='" + name + '\'' +
                    ", sub=" + sub +
                    '}';
        }
    }
}
