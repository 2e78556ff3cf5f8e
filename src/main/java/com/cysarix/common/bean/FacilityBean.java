/*
 * Wraps a list of equipment records: the outer class holds DataBean, DataBean holds the list, and
 * each ListBean is one record of eleven String fields. Getter/setter pairs pass values through
 * unchanged. No field is parsed or checked, so numeric-looking values such as number or people
 * stay text and any of them may be null. Callers reach the records through getData().getList() and
 * must guard both steps, since either can be null if it was never set.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class FacilityBean extends BaseData{

    public DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    public static class DataBean {
        /**
         * Null when unset. An empty list and null are different states, and only the empty list
         * can be iterated without a null check.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One equipment record, with every field stored exactly as given.
         */
        public static class ListBean {

            public String machine_type;
            public String merchant_id;
            public String people;
            /**
             * The field name is capitalised. getDesc and setDesc still read and write it, but
             * reflection by field name must use Desc with a capital D.
             */
            public String Desc;
            public String code_id;
            public String real_c;
            public String goods_name;
            public String reg_cd;
            public String goods_id;
            public String goods_postion;
            /**
             * Stored as text, so comparing two records' number values with compareTo puts "100"
             * before "20"; parse them with Integer.parseInt first when numeric order is needed.
             */
            public String number;

            public String getMachine_type() {
                return machine_type;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public String getCode_id() {
                return code_id;
            }

            public void setCode_id(String code_id) {
                this.code_id = code_id;
            }

            public String getReal_c() {
                return real_c;
            }

            public void setReal_c(String real_c) {
                this.real_c = real_c;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getReg_cd() {
                return reg_cd;
            }

            public void setReg_cd(String reg_cd) {
                this.reg_cd = reg_cd;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_postion() {
                return goods_postion;
            }

            public void setGoods_postion(String goods_postion) {
                this.goods_postion = goods_postion;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
