/*
 * Holds a program-view response: a code plus one DataBean describing a program, with its creator,
 * int time fields, status, an accepter with a list of people, a list of SMS entries and a
 * FileBean. The FileBean has three DescBean lists, and each DescBean can carry a Files object
 * whose image and file lists hold SizeBean items. Unlike the other beans in this package, it
 * extends MBaseBean and its setters return the object itself, so calls chain, as in new
 * Person().setId(1).setName(n). Getters and setters neither copy nor check; unset reference fields
 * read as null and unset int fields read as 0.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class ProgramViewBean extends MBaseBean {
    /**
     * Stored as a plain int, so an unset code reads 0 and cannot be told apart from a code of 0.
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
     * Returns this rather than void so calls can be chained; callers that ignore the result work
     * the same as with a void setter.
     */
    public ProgramViewBean setCode(int code) {
        this.code = code;
        return this;
    }

    public ProgramViewBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    /**
     * The nested part comes from DataBean.toString, so how much detail appears depends on which
     * nested classes override toString themselves.
     */
    @Override
    public String toString() {
        return "ProgramViewBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public int id;
        public String program_name;
        public int creater_id;
        public String creater;
        public String size;
        /**
         * The four time fields are ints that default to 0, so 0 means either unset or a real 0,
         * with no way here to tell the two apart.
         */
        public int create_time;
        public int start_time;
        public int update_time;
        public int end_time;
        public int status;
        public String tel;
        public int info_id;
        /**
         * file, sms and accepter hold nested objects, and a response without one leaves that field
         * null, so chains such as getFile().getDesc() need a null check at each step.
         */
        public FileBean file;
        public List<SmsBean> sms;
        public AccepteBean accepter;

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

        public String getTel() {
            return tel;
        }

        public int getInfo_id() {
            return info_id;
        }

        public FileBean getFile() {
            return file;
        }

        public List<SmsBean> getSms() {
            return sms;
        }

        public AccepteBean getAccepter() {
            return accepter;
        }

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

        public DataBean setTel(String tel) {
            this.tel = tel;
            return this;
        }

        public DataBean setInfo_id(int info_id) {
            this.info_id = info_id;
            return this;
        }

        public DataBean setFile(FileBean file) {
            this.file = file;
            return this;
        }

        public DataBean setSms(List<SmsBean> sms) {
            this.sms = sms;
            return this;
        }

        public DataBean setAccepter(AccepteBean accepter) {
            this.accepter = accepter;
            return this;
        }

        /**
         * FileBean and SmsBean declare no toString, so their instances print in Object's default
         * class-name@hash form instead of as fields, while accepter prints its fields through
         * AccepteBean.toString.
         */
        @Override
        public String toString() {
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
                    ", tel='" + tel + '\'' +
                    ", info_id=" + info_id +
                    ", file=" + file +
                    ", sms=" + sms +
                    ", accepter=" + accepter +
                    '}';
        }
    }

    /**
     * Groups one accepter's id, name and tel with a list of Person entries; the class name and the
     * accepter field keep their spelling as written, which a name-based mapper relies on.
     */
    public static class AccepteBean {

        public int accepter_id;
        public String accepter;
        public String tel;
        public List<Person> list;

        public int getAccepter_id() {
            return accepter_id;
        }

        public String getAccepter() {
            return accepter;
        }

        public String getTel() {
            return tel;
        }

        public List<Person> getList() {
            return list;
        }

        public AccepteBean setAccepter_id(int accepter_id) {
            this.accepter_id = accepter_id;
            return this;
        }

        public AccepteBean setAccepter(String accepter) {
            this.accepter = accepter;
            return this;
        }

        public AccepteBean setTel(String tel) {
            this.tel = tel;
            return this;
        }

        public AccepteBean setList(List<Person> list) {
            this.list = list;
            return this;
        }

        @Override
        public String toString() {
            return "AccepteBean{" +
                    "accepter_id=" + accepter_id +
                    ", accepter='" + accepter + '\'' +
                    ", tel='" + tel + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * role is a bare int, and nothing here defines which numbers are valid, so any value is stored
     * as given.
     */
    public static class Person {
        public int id;
        public int role;
        public String name;
        public String mobile;

        public int getId() {
            return id;
        }

        public int getRole() {
            return role;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public Person setId(int id) {
            this.id = id;
            return this;
        }

        public Person setRole(int role) {
            this.role = role;
            return this;
        }

        public Person setName(String name) {
            this.name = name;
            return this;
        }

        public Person setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        @Override
        public String toString() {
            return "Person{" +
                    "id=" + id +
                    ", role=" + role +
                    ", name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }

    /**
     * send_time is an int like the other time fields, and this class has no toString, so logging
     * it shows only the class name and hash.
     */
    public static class SmsBean {

        public String content;
        public int send_time;

        public String getContent() {
            return content;
        }

        public int getSend_time() {
            return send_time;
        }

        public SmsBean setContent(String content) {
            this.content = content;
            return this;
        }

        public SmsBean setSend_time(int send_time) {
            this.send_time = send_time;
            return this;
        }
    }

    /**
     * desc, progress and others all hold DescBean, so code written for one list works on the other
     * two unchanged; each list may be null on its own.
     */
    public static class FileBean {
        public List<DescBean> desc;
        public List<DescBean> progress;
        public List<DescBean> others;

        public List<DescBean> getDesc() {
            return desc;
        }

        public List<DescBean> getProgress() {
            return progress;
        }

        public List<DescBean> getOthers() {
            return others;
        }

        public FileBean setDesc(List<DescBean> desc) {
            this.desc = desc;
            return this;
        }

        public FileBean setProgress(List<DescBean> progress) {
            this.progress = progress;
            return this;
        }

        public FileBean setOthers(List<DescBean> others) {
            this.others = others;
            return this;
        }
    }

    /**
     * desc here is a String, unlike FileBean.desc, which is a list of these objects; getFiles()
     * returns null when no Files object was set.
     */
    public static class DescBean {
        public String desc;
        public String content;
        public int create_time;
        public Files files;

        public String getDesc() {
            return desc;
        }

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }

        public Files getFiles() {
            return files;
        }

        public DescBean setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public DescBean setContent(String content) {
            this.content = content;
            return this;
        }

        public DescBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public DescBean setFiles(Files files) {
            this.files = files;
            return this;
        }


        /**
         * Prints create_time before content, which is not declaration order; the output order is
         * fixed by this string, not by the fields.
         */
        @Override
        public String toString() {
            return "DescBean{" +
                    "desc='" + desc + '\'' +
                    ", create_time=" + create_time +
                    ", content='" + content + '\'' +
                    ", files=" + files +
                    '}';
        }
    }

    /**
     * image and file are both SizeBean lists; the getters are declared in the opposite order to
     * the fields, which has no effect on behaviour.
     */
    public static class Files {
        public List<SizeBean> image;
        public List<SizeBean> file;

        public List<SizeBean> getFile() {
            return file;
        }

        public List<SizeBean> getImage() {
            return image;
        }

        public Files setFile(List<SizeBean> file) {
            this.file = file;
            return this;
        }

        public Files setImage(List<SizeBean> image) {
            this.image = image;
            return this;
        }

        @Override
        public String toString() {
            return "Files{" +
                    "image=" + image +
                    ", file=" + file +
                    '}';
        }
    }

    /**
     * size is an int, so a value above 2147483647 cannot be stored; url and name are Strings kept
     * exactly as set.
     */
    public static class SizeBean {
        public String url;
        public int size;
        public int create_time;
        public String name;

        public String getUrl() {
            return url;
        }

        public int getSize() {
            return size;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public SizeBean setUrl(String url) {
            this.url = url;
            return this;
        }

        public SizeBean setSize(int size) {
            this.size = size;
            return this;
        }

        public SizeBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public SizeBean setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "SizeBean{" +
                    "url='" + url + '\'' +
                    ", size=" + size +
                    ", create_time=" + create_time +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
