/*
 * Holds a list of ServerFaultDataBean.MerchantBean entries under data with a chaining setter, and
 * unlike the other beans here it extends no base class.
 */
package com.cysarix.common.bean;

import java.util.List;

public class GetMerchantBean {

    public List<ServerFaultDataBean.MerchantBean> data;

    public List<ServerFaultDataBean.MerchantBean> getData() {
        return data;
    }

    public GetMerchantBean setData(List<ServerFaultDataBean.MerchantBean> data) {
        this.data = data;
        return this;
    }

}
