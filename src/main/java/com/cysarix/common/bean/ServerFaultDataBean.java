/*
 * Holds a response with a code field beside the inherited status and msg. Its data groups three
 * lists, plat, fault and merchant, whose entries each pair an int id with a name string. DataBean
 * ties the lists together, and its toString prints all three through their elements' own toString.
 * Every setter returns its own object so values can be set in a chain. PlatBean, FaultBean and
 * MerchantBean are static nested classes, so they can be created without an outer
 * ServerFaultDataBean.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

import java.util.List;

public class ServerFaultDataBean extends MBaseBean{


    /**
     * code : 0
     */

    public DataBean data;
    /**
     * code is an int, so when it is absent it reads as 0, the same as the sample value.
     */
    public int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public ServerFaultDataBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public ServerFaultDataBean setCode(int code) {
        this.code = code;
        return this;
    }

    @Override
    public String toString() {
        return "ServerFaultDataBean{" +
                "data=" + data +
                ", code=" + code +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Each of the three lists stays null until it is set. The getters return the stored references
     * directly, so a caller that changes a returned list changes this bean.
     */
    public static class DataBean {
        public List<PlatBean> plat;

        public List<FaultBean> fault;

        public List<MerchantBean> getMerchant() {
            return merchant;
        }

        /**
         * Keeps the caller's list reference and returns this, so setPlat, setFault and setMerchant
         * can be chained in any order.
         */
        public DataBean setMerchant(List<MerchantBean> merchant) {
            this.merchant = merchant;
            return this;
        }

        public List<MerchantBean> merchant;

        public List<PlatBean> getPlat() {
            return plat;
        }

        public List<FaultBean> getFault() {
            return fault;
        }

        public DataBean setPlat(List<PlatBean> plat) {
            this.plat = plat;
            return this;
        }

        public DataBean setFault(List<FaultBean> fault) {
            this.fault = fault;
            return this;
        }

        @Override
        public String toString() {
            // A null list prints as null, and a filled list prints each element through its own
            // toString.
            return "DataBean{" +
                    "plat=" + plat +
                    ", fault=" + fault +
                    ", merchant=" + merchant +
                    '}';
        }


    }

    /**
     * The PlatBean toString prints name before id, unlike FaultBean and MerchantBean, so its log
     * lines read in that order.
     */
    public static class PlatBean{
        /**
         * id : 1
         */

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public PlatBean setId(int id) {
            this.id = id;
            return this;
        }

        public PlatBean setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "PlatBean{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
    /**
     * Pairs an int id with a name label, as in the sample entry above.
     */
    public static class FaultBean {
        /**
         * id : 1
         * name : 电源不亮
         */

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public FaultBean setId(int id) {
            this.id = id;
            return this;
        }

        public FaultBean setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "FaultBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
    /**
     * Uses merchant_name rather than name for its label, so code that handles the three entry
     * kinds together must read this field separately.
     */
    public static class MerchantBean {
        /**
         * id : 1
         */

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
