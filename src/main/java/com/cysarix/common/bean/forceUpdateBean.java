/*
 * A response extending BaseData whose data carries update details: a need string, a url, an int
 * status, a version, an update_url and a reason. The nested setters return void. Both levels
 * override toString, and the outer one prints only data.
 */
package com.cysarix.common.bean;

import com.google.gson.annotations.SerializedName;
import com.cysarix.common.base.BaseData;

public class forceUpdateBean extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "forceUpdateBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * need is a String, not a boolean, so callers compare its text rather than test it
         * directly.
         */
        public String need;

        public String getNeed() {
            return need;
        }

        public void setNeed(String need) {
            this.need = need;
        }

        /**
         * Gson's SerializedName binds the JSON key "url" to urlX. This field is separate from
         * update_url, and the two can carry different values.
         */
        @SerializedName("url")
        public String urlX;
        public int status;
        public String version;
        public String update_url;
        public String reason;

        public String getUrlX() {
            return urlX;
        }

        public void setUrlX(String urlX) {
            this.urlX = urlX;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            // Prints urlX under its field name, not under the JSON key "url".
            return "DataBean{" +
                    "urlX='" + urlX + '\'' +
                    ", status=" + status +
                    ", version='" + version + '\'' +
                    ", need='" + need + '\'' +
                    ", update_url='" + update_url + '\'' +
                    ", reason='" + reason + '\'' +
                    '}';
        }
    }
}
