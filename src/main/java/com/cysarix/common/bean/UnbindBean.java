/*
 * Holds a plain msg text and an int status, declared here rather than inherited from a base bean.
 * Setters return this, so both fields can be set in one chain.
 */
package com.cysarix.common.bean;

public class UnbindBean {

    /**
     * msg : 提交成功！
     * status : 200
     */

    public String msg;
    public int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public UnbindBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * status is stored as given. The sample value 200 is not checked or mapped here.
     */
    public UnbindBean setStatus(int status) {
        this.status = status;
        return this;
    }
}
