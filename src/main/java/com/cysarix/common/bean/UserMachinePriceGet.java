/*
 * Holds a list of priced goods: each DataBean names a merchant, goods and machine type and owns a
 * list of RechargeBean options giving money, recharge_title, function_class and a boolean statues
 * flag. All setters return their own object, so a DataBean and its options can be built in one
 * chain. Nothing here checks or converts values.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class UserMachinePriceGet extends MBaseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public UserMachinePriceGet setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {

        /**
         * An int here, while UserMachineProvinceBean keeps merchant_id as a String.
         */
        public int merchant_id;
        public String goods_name;
        public int id;
        /**
         * machine_type and machine_type_name are set separately; neither is derived from the other
         * here.
         */
        public String machine_type;
        /**
         * Stays null until set, so code iterating recharges needs a null check; an empty list
         * simply yields no options.
         */
        public List<RechargeBean> recharges;
        public String machine_type_name;

        public int getMerchant_id() {
            return merchant_id;
        }

        public DataBean setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
            return this;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public DataBean setGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public int getId() {
            return id;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public DataBean setMachine_type(String machine_type) {
            this.machine_type = machine_type;
            return this;
        }

        public List<RechargeBean> getRecharges() {
            return recharges;
        }

        public DataBean setRecharges(List<RechargeBean> recharges) {
            this.recharges = recharges;
            return this;
        }

        public String getMachine_type_name() {
            return machine_type_name;
        }

        public DataBean setMachine_type_name(String machine_type_name) {
            this.machine_type_name = machine_type_name;
            return this;
        }

    }

    public static class RechargeBean {

        /**
         * Money is text; nothing in this class parses or rounds it.
         */
        public String money;
        public String recharge_title;
        public String function_class;
        /**
         * Primitive boolean, so it is false until setStatues is called; the getter uses the isX
         * form for booleans.
         */
        public boolean statues;

        public String getMoney() {
            return money;
        }

        public RechargeBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public String getRecharge_title() {
            return recharge_title;
        }

        public RechargeBean setRecharge_title(String recharge_title) {
            this.recharge_title = recharge_title;
            return this;
        }

        public String getFunction_class() {
            return function_class;
        }

        public RechargeBean setFunction_class(String function_class) {
            this.function_class = function_class;
            return this;
        }

        public boolean isStatues() {
            return statues;
        }

        public RechargeBean setStatues(boolean statues) {
            this.statues = statues;
            return this;
        }

    }

}
