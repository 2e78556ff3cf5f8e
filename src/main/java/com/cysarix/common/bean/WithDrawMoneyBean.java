/*
 * A standalone result holding err_no, status and msg, with chaining setters. It extends no base
 * bean, so it declares its own status and msg and has no custom toString.
 */
package com.cysarix.common.bean;

public class WithDrawMoneyBean {

    public int err_no;
    public int status;
    public String msg;

    public int getErr_no() {
        return err_no;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public WithDrawMoneyBean setErr_no(int err_no) {
        this.err_no = err_no;
        return this;
    }

    public WithDrawMoneyBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public WithDrawMoneyBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
