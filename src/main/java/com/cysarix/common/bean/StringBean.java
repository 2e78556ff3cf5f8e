/*
 * Pairs a String id with a url String. It extends nothing, and each setter returns this so both
 * fields can be set in one chain.
 */
package com.cysarix.common.bean;

public class StringBean {

    /**
     * id : 1
     * url : https://www.baidu.com
     */

    public String id;
    public String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public StringBean setId(String id) {
        this.id = id;
        return this;
    }

    public StringBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
