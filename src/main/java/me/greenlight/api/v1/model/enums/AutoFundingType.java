/*
 * Wallet auto-funding modes. Gson maps them through @SerializedName, while toString and fromString
 * use the same lowercase strings held in value.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum AutoFundingType {
    @SerializedName("add")
    ADD("add"),
    @SerializedName("allowance")
    ALLOWANCE("allowance"),
    @SerializedName("trigger")
    TRIGGER("trigger"),
    @SerializedName("none")
    NONE("none");


    private final String value;

    AutoFundingType(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Scans all constants, ignoring case, so "Trigger" gives TRIGGER. Null or unmatched text gives
     * null.
     */
    public static final AutoFundingType fromString(String text) {
        if (text != null) {
            for (AutoFundingType b : AutoFundingType.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
