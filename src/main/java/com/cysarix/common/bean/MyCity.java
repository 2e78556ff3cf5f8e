/*
 * Holds a code and a name as two public strings. It offers both the plain master and master_name
 * accessors and the getCityId and getCityName aliases, which return the same two fields.
 */
package com.cysarix.common.bean;

public class MyCity {
    public String master;
    public String master_name;

    /**
     * Leaves both fields null until they are set.
     */
    public MyCity() {
    }

    public MyCity(String master, String master_name) {
        this.master = master;
        this.master_name = master_name;
    }

    /**
     * An alias that returns master, so setMaster changes its result too.
     */
    public String getCityId() {
        return master;
    }

    public String getCityName() {
        return master_name;
    }

    public String getMaster() {
        return master;
    }

    public String getMaster_name() {
        return master_name;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setMaster_name(String master_name) {
        this.master_name = master_name;
    }
}
