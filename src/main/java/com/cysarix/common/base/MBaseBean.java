/*
 * Response holder with an int status and a message; the setters return the same instance, so calls
 * can be chained.
 */
package com.cysarix.common.base;

public class MBaseBean {

    public int status;
    public String msg;


    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public MBaseBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public MBaseBean setStatus(int status) {
        this.status = status;
        return this;
    }

}
