/*
 * Holds a server response as public fields with matching getters and setters, so it can be filled
 * directly or through the accessors, plus a nested holder for a push flag.
 */
package com.cysarix.common.base;

import com.cysarix.common.bean.NetData.PushBean;

/**
 * Repair 接口返回的基类，code 为 "1" 表示成功
 */
public class BaseData {

    /**
     * Kept as text, so a result code is compared as a string, not as a number.
     */
    public String code;
    public String msg;
    /**
     * An int, so it reads 0 when never set.
     */
    public int wait;
    public String url;
    /**
     * Inside this class the nested PushBean below shadows the imported one, so this field holds
     * the nested type.
     */
    public PushBean push;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PushBean getPush() {
        return push;
    }

    public void setPush(PushBean push) {
        this.push = push;
    }

    /**
     * Static, so it can be created without a BaseData instance.
     */
    public static class PushBean {

        /**
         * A String, not a boolean, so callers compare its text.
         */
        public String need_push;

        public String getNeed_push() {
            return need_push;
        }

        public void setNeed_push(String need_push) {
            this.need_push = need_push;
        }
    }
}
