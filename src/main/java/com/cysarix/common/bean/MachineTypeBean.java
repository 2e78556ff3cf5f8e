/*
 * Holds a payload of three lists, each with its own element type, in a DataBean under MBaseBean.
 * The three element classes are nested directly in MachineTypeBean, not inside DataBean, so they
 * are named MachineTypeBean.ListBean, MachineTypeBean.TypeBean and MachineTypeBean.MerchantBean.
 * Every setter returns its own object for chaining. Every class overrides toString, so printing
 * the outer bean prints the three lists through their own toString, along with status and msg.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class MachineTypeBean extends MBaseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public MachineTypeBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    /**
     * status and msg are not declared here; they come from MBaseBean by inheritance, so this text
     * depends on that class keeping those fields.
     */
    @Override
    public String toString() {
        return "MachineTypeBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * All three lists are null until set and are kept by reference; for standard lists, an
         * unset list prints as null and an empty one as [].
         */
        public List<ListBean> list;
        public List<TypeBean> machinetypes;
        public List<MerchantBean> merchants;

        public List<ListBean> getList() {
            return list;
        }

        public List<TypeBean> getMachinetypes() {
            return machinetypes;
        }

        public List<MerchantBean> getMerchants() {
            return merchants;
        }

        public DataBean setList(List<ListBean> list) {
            this.list = list;
            return this;
        }

        public DataBean setMachinetypes(List<TypeBean> machinetypes) {
            this.machinetypes = machinetypes;
            return this;
        }

        public DataBean setMerchants(List<MerchantBean> merchants) {
            this.merchants = merchants;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "list=" + list +
                    ", machinetypes=" + machinetypes +
                    ", merchants=" + merchants +
                    '}';
        }
    }

    /**
     * goods_id is int while number and ercode are Strings; because number is text, sorting by it
     * puts "10" before "9".
     */
    public static class ListBean {

        public String ercode;
        public int goods_id;
        public String goods_name;
        public String number;

        public String getErcode() {
            return ercode;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getNumber() {
            return number;
        }

        public ListBean setErcode(String ercode) {
            this.ercode = ercode;
            return this;
        }

        public ListBean setGoods_id(int goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public ListBean setGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public ListBean setNumber(String number) {
            this.number = number;
            return this;
        }
        /**
         * Prints goods_id first, not in declaration order.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "goods_id=" + goods_id +
                    ", goods_name='" + goods_name + '\'' +
                    ", number='" + number + '\'' +
                    ", ercode='" + ercode + '\'' +
                    '}';
        }
    }

    /**
     * parent_id defaults to 0 when unset, which cannot be told apart from a real 0.
     */
    public static class TypeBean {

        public String name;
        public int parent_id;

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public TypeBean setName(String name) {
            this.name = name;
            return this;
        }

        public TypeBean setParent_id(int parent_id) {
            this.parent_id = parent_id;
            return this;
        }

        @Override
        public String toString() {
            return "TypeBean{" +
                    "parent_id=" + parent_id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * id defaults to 0, so an entry built without setId prints id=0.
     */
    public static class MerchantBean {

        public int id;
        public String merchant_name;

        public int getId() {
            return id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public MerchantBean setId(int id) {
            this.id = id;
            return this;
        }

        public MerchantBean setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            return this;
        }
        @Override
        public String toString() {
            return "MerchantBean{" +
                    "id=" + id +
                    ", merchant_name='" + merchant_name + '\'' +
                    '}';
        }
    }
}
