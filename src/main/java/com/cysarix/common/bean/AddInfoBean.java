/*
 * Adds one string, info_id, on top of MBaseBean, and its setter returns this so it can be chained.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class AddInfoBean extends MBaseBean{
    public String info_id;

    public String getInfo_id() {
        return info_id;
    }

    public AddInfoBean setInfo_id(String info_id) {
        this.info_id = info_id;
        return this;
    }
}
