/*
 * Outcome of an identity check. Its strings are uppercase and are used by Gson and by toString.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum IdentityResult {
    @SerializedName("DECLINED")                      DECLINED("DECLINED"),
    @SerializedName("APPROVED")                      APPROVED("APPROVED");

    private final String value;

    private IdentityResult(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Matching ignores case, so "approved" and "APPROVED" both give APPROVED. Anything else, or
     * null, gives null.
     */
    public static final IdentityResult fromString(String text) {
        if (text != null) {
            for (IdentityResult b : IdentityResult.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
