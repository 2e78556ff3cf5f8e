/*
 * Pairs an attribute id with its name as two public strings and has no base class; the no-argument
 * constructor leaves both null, while the two-argument one fills both in one step.
 */
package com.cysarix.common.bean;

public class DeviceAttributeBean {

    public String attribute_id;
    public String attribute_name;

    /**
     * Leaves both fields null until a setter or direct assignment fills them.
     */
    public DeviceAttributeBean() {
    }

    public DeviceAttributeBean(String attribute_id, String attribute_name) {
        this.attribute_id = attribute_id;
        this.attribute_name = attribute_name;
    }

    public String getAttribute_id() {
        return attribute_id;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public void setAttribute_id(String attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }
}
