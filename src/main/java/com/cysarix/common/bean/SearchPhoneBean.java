/*
 * Holds a phone-lookup response whose data carries a single m_id string. data is null until set,
 * so check it before calling getM_id.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

/**
 * 按手机号查用户：data.m_id
 */
public class SearchPhoneBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String m_id;

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }
    }
}
