/*
 * Holds a search response: the status and msg inherited from MBaseBean, plus a list of DataBean
 * records. Each record has an id, program_name, creater fields, size, four int time stamps, status
 * and desc. Fields are public and can also be reached through getters and setters, and every
 * setter returns its own object so calls chain. toString on the outer bean prints the data list,
 * status and msg together, and each record prints itself through its own toString.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class SearchBean extends MBaseBean{

    /**
     * data : [{"id":1,"program_name":"节目名称","creater_id":2,"creater":"创建人","size":"节目大小","create_time":1513654313,"start_time":1513654313,"update_time":1513654313,"end_time":1513654313,"status":1,"desc":"节目描述"}]
     */

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference as it is, with no copy, so later changes to that list show
     * through this bean. Null is accepted and leaves data null. Returns this so another setter can
     * follow in the same expression.
     */
    public SearchBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation prints a null data as the text null instead of throwing. A non-null
        // list prints each DataBean through the DataBean toString below.
        return "SearchBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Field names match the keys of the sample record above one for one, including the creater
     * spelling, so renaming a field breaks that match.
     */
    public static class DataBean {
        /**
         * id : 1
         * program_name : 节目名称
         * creater_id : 2
         * creater : 创建人
         * size : 节目大小
         * create_time : 1513654313
         * start_time : 1513654313
         * update_time : 1513654313
         * end_time : 1513654313
         * status : 1
         * desc : 节目描述
         */

        public int id;
        public String program_name;
        public int creater_id;
        public String creater;
        /**
         * size is text, not a number, so it keeps whatever form the sample shows and nothing here
         * parses or checks it.
         */
        public String size;
        /**
         * All four times are int. The sample 1513654313 is below Integer.MAX_VALUE 2147483647, but
         * a larger value cannot be stored in these fields.
         */
        public int create_time;
        public int start_time;
        public int update_time;
        public int end_time;
        public int status;
        public String desc;

        public int getId() {
            return id;
        }

        public String getProgram_name() {
            return program_name;
        }

        public int getCreater_id() {
            return creater_id;
        }

        public String getCreater() {
            return creater;
        }

        public String getSize() {
            return size;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Each setter writes one field and returns this, so a record can be built in one chain
         * such as new DataBean().setId(1).setStatus(1).
         */
        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setProgram_name(String program_name) {
            this.program_name = program_name;
            return this;
        }

        public DataBean setCreater_id(int creater_id) {
            this.creater_id = creater_id;
            return this;
        }

        public DataBean setCreater(String creater) {
            this.creater = creater;
            return this;
        }

        public DataBean setSize(String size) {
            this.size = size;
            return this;
        }

        public DataBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public DataBean setStart_time(int start_time) {
            this.start_time = start_time;
            return this;
        }

        public DataBean setUpdate_time(int update_time) {
            this.update_time = update_time;
            return this;
        }

        public DataBean setEnd_time(int end_time) {
            this.end_time = end_time;
            return this;
        }

        public DataBean setStatus(int status) {
            this.status = status;
            return this;
        }

        public DataBean setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers are not, so a null desc
            // prints as 'null' inside quotes.
            return "DataBean{" +
                    "id=" + id +
                    ", program_name='" + program_name + '\'' +
                    ", creater_id=" + creater_id +
                    ", creater='" + creater + '\'' +
                    ", size='" + size + '\'' +
                    ", create_time=" + create_time +
                    ", start_time=" + start_time +
                    ", update_time=" + update_time +
                    ", end_time=" + end_time +
                    ", status=" + status +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
