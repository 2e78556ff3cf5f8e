/*
 * Wraps the tag passed to BaseRequest.doPost; the tag is null when doPost is called without one.
 */
package app.base.net;

/**
 * 一次请求的附加信息，tag 用于区分同一回调里的不同请求
 */
public class RequestInfo {

    public String tag;

    public RequestInfo(String tag) {
        this.tag = tag;
    }
}
