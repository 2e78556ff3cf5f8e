/*
 * Holds a repair-schedule response as a BaseData subclass whose data has two nested objects,
 * faults and positions, each a flat set of String fields. FaultsBean uses Gson's SerializedName to
 * bind JSON keys that are bare numbers to Java fields, because Java identifiers cannot start with
 * a digit. As in the other beans, getters and setters only read and write fields, and any field
 * never filled stays null.
 */
package com.cysarix.common.bean;

import com.google.gson.annotations.SerializedName;
import com.cysarix.common.base.BaseData;

public class RepairSchedule extends BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either nested object may be null when absent, so the results of getFaults() and
         * getPositions() need a null check before their fields are read.
         */
        public FaultsBean faults;
        public PositionsBean positions;

        public FaultsBean getFaults() {
            return faults;
        }

        public void setFaults(FaultsBean faults) {
            this.faults = faults;
        }

        public PositionsBean getPositions() {
            return positions;
        }

        public void setPositions(PositionsBean positions) {
            this.positions = positions;
        }

        /**
         * Only the keys 3, 4 and 7 through 14 are bound, ten in all; by default Gson ignores other
         * keys such as "5", so a new key needs a new annotated field here.
         */
        public static class FaultsBean {

            /**
             * The annotation value, not the field name, decides which key fills _$3; changing "3"
             * would move the field to a different key.
             */
            @SerializedName("3")
            public String _$3;
            @SerializedName("4")
            public String _$4;
            @SerializedName("7")
            public String _$7;
            @SerializedName("8")
            public String _$8;
            @SerializedName("9")
            public String _$9;
            @SerializedName("10")
            public String _$10;
            @SerializedName("11")
            public String _$11;
            @SerializedName("12")
            public String _$12;
            @SerializedName("13")
            public String _$13;
            @SerializedName("14")
            public String _$14;

            public String get_$3() {
                return _$3;
            }

            public void set_$3(String _$3) {
                this._$3 = _$3;
            }

            public String get_$4() {
                return _$4;
            }

            public void set_$4(String _$4) {
                this._$4 = _$4;
            }

            public String get_$7() {
                return _$7;
            }

            public void set_$7(String _$7) {
                this._$7 = _$7;
            }

            public String get_$8() {
                return _$8;
            }

            public void set_$8(String _$8) {
                this._$8 = _$8;
            }

            public String get_$9() {
                return _$9;
            }

            public void set_$9(String _$9) {
                this._$9 = _$9;
            }

            public String get_$10() {
                return _$10;
            }

            public void set_$10(String _$10) {
                this._$10 = _$10;
            }

            public String get_$11() {
                return _$11;
            }

            public void set_$11(String _$11) {
                this._$11 = _$11;
            }

            public String get_$12() {
                return _$12;
            }

            public void set_$12(String _$12) {
                this._$12 = _$12;
            }

            public String get_$13() {
                return _$13;
            }

            public void set_$13(String _$13) {
                this._$13 = _$13;
            }

            public String get_$14() {
                return _$14;
            }

            public void set_$14(String _$14) {
                this._$14 = _$14;
            }
        }

        /**
         * Field names are capitalised and bound exactly as written; the setter parameters shadow
         * the fields, which is why each assignment goes through this.
         */
        public static class PositionsBean {

            public String L1;
            public String R1;
            public String L2;
            public String R2;

            public String getL1() {
                return L1;
            }

            public void setL1(String L1) {
                this.L1 = L1;
            }

            public String getR1() {
                return R1;
            }

            public void setR1(String R1) {
                this.R1 = R1;
            }

            public String getL2() {
                return L2;
            }

            public void setL2(String L2) {
                this.L2 = L2;
            }

            public String getR2() {
                return R2;
            }

            public void setR2(String R2) {
                this.R2 = R2;
            }
        }
    }
}
