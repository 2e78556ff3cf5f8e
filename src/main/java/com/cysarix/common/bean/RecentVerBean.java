/*
 * Holds a latest-version response whose data carries one version string. As text, compareTo puts
 * "1.10" before "1.9", so ordering versions needs numeric parts.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

/**
 * 最新版本：data.version
 */
public class RecentVerBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
