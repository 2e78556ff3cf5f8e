/*
 * A response extending BaseData rather than MBaseBean. Its data holds a total, a cur_type and a
 * list of per-merchant rows, each with a region name, a merchant name and a member count. Every
 * value, including counts and ids, is a String. The setters return void, so they cannot be chained
 * like those of the MBaseBean beans.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

import java.util.List;

public class UserVolumeBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as text, so summing or comparing needs parsing first. As strings, "12" compares
         * below "9", because '1' sorts before '9'.
         */
        public String total;
        public String cur_type;
        public List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCur_type() {
            return cur_type;
        }

        public void setCur_type(String cur_type) {
            this.cur_type = cur_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String merchant_id;
            public String region_name;
            public String merchant_name;
            /**
             * Like total, this is a string, so member counts must be parsed before they are added
             * across rows.
             */
            public String member_num;

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getMember_num() {
                return member_num;
            }

            public void setMember_num(String member_num) {
                this.member_num = member_num;
            }
        }
    }
}
