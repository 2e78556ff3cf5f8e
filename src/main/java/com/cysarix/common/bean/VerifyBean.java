/*
 * Standalone code/msg response outside BaseData; its fields are public, with getters and no
 * setters.
 */
package com.cysarix.common.bean;

/**
 * 登录校验（Login/verification）的返回，code 为 0 表示已在别处登录
 */
public class VerifyBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
