/*
 * Carries thirteen string values in one flat object with no superclass beyond Object and no nested
 * types. Every setter stores its argument and returns this, so calls can be chained. For example,
 * new AddInfoBaseBean().setTk(t).setPro_id(p).setSeat(s) yields one object with three fields set
 * and the other ten still null. No setter checks or trims its input, and the public fields can
 * also be written directly.
 */
package com.cysarix.common.bean;

public class AddInfoBaseBean {
    /**
     * All thirteen fields are Strings, so any conversion to a number or a time falls to the
     * caller. The caller must also handle null for any field that was never set, since none has a
     * default.
     */
    public String tk;
    public String p_s_id;
    public String pro_id;
    public String machine_num;
    public String machine_type;
    public String seat;
    public String room_num;
    public String floor_num;
    public String others;
    public String parse_radix;
    public String gender_radix;
    public String assessment_time;
    public String address;

    public String getAddress() {
        return address;
    }

    public String getAssessment_time() {
        return assessment_time;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public String getGender_radix() {
        return gender_radix;
    }

    public String getMachine_num() {
        return machine_num;
    }

    public String getMachine_type() {
        return machine_type;
    }

    public String getOthers() {
        return others;
    }

    public String getP_s_id() {
        return p_s_id;
    }

    public String getParse_radix() {
        return parse_radix;
    }

    public String getPro_id() {
        return pro_id;
    }

    public String getRoom_num() {
        return room_num;
    }

    public String getSeat() {
        return seat;
    }

    public String getTk() {
        return tk;
    }

    /**
     * Returning this lets each setter's result feed the next call in a chain. A caller may also
     * ignore the return value; the field is stored either way.
     */
    public AddInfoBaseBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public AddInfoBaseBean setAssessment_time(String assessment_time) {
        this.assessment_time = assessment_time;
        return this;
    }

    public AddInfoBaseBean setFloor_num(String floor_num) {
        this.floor_num = floor_num;
        return this;
    }

    public AddInfoBaseBean setGender_radix(String gender_radix) {
        this.gender_radix = gender_radix;
        return this;
    }

    public AddInfoBaseBean setMachine_num(String machine_num) {
        this.machine_num = machine_num;
        return this;
    }

    public AddInfoBaseBean setMachine_type(String machine_type) {
        this.machine_type = machine_type;
        return this;
    }

    public AddInfoBaseBean setOthers(String others) {
        this.others = others;
        return this;
    }

    public AddInfoBaseBean setP_s_id(String p_s_id) {
        this.p_s_id = p_s_id;
        return this;
    }

    public AddInfoBaseBean setParse_radix(String parse_radix) {
        this.parse_radix = parse_radix;
        return this;
    }

    public AddInfoBaseBean setPro_id(String pro_id) {
        this.pro_id = pro_id;
        return this;
    }

    public AddInfoBaseBean setRoom_num(String room_num) {
        this.room_num = room_num;
        return this;
    }

    public AddInfoBaseBean setSeat(String seat) {
        this.seat = seat;
        return this;
    }

    public AddInfoBaseBean setTk(String tk) {
        this.tk = tk;
        return this;
    }
}
