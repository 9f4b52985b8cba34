/*
 * Account roles. Gson serialises each role as its lowercase string, and toString returns the same
 * string.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum Role implements Serializable {
    @SerializedName("child")
    CHILD("child"),
    @SerializedName("parent")
    PARENT("parent"),
    @SerializedName("approver")
    APPROVER("approver"),
    @SerializedName("admin")
    ADMIN("admin");

    private final String value;

    private Role(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * "Parent" and "PARENT" both give PARENT. Null or an unknown role gives null, so callers must
     * handle a missing role.
     */
    public static final Role fromString(String text) {
        if (text != null) {
            for (Role b : Role.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
