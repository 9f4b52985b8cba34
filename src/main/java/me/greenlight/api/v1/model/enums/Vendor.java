/*
 * Card networks. Gson maps each one through @SerializedName, and toString and fromString use the
 * same lowercase string.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum Vendor {
    @SerializedName("visa")
    VISA("visa"),
    @SerializedName("mastercard")
    MASTERCARD("mastercard"),
    @SerializedName("amex")
    AMEX("amex"),
    @SerializedName("discover")
    DISCOVER("discover"),
    /**
     * The lone semicolon after the trailing comma ends the constant list, so new constants go
     * above it.
     */
    ;

    private final String value;

    private Vendor(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    public static final Vendor fromString(String text) {
        if (text != null) {
            for (Vendor b : Vendor.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
