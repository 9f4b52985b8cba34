/*
 * Kinds of instant funding source. Gson maps them through @SerializedName, and toString returns
 * the main string passed first to the constructor.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum InstantFundingType {
    @SerializedName("card")
    CARD("card"),

    @SerializedName("bank")
    BANK("bank"),

    @SerializedName("apple_pay_card")
    APPLE_PAY_CARD("apple_pay_card"),

    @SerializedName("paypal")
    PAYPAL("paypal");

    private final String value;
    private final String[] alternate;

    InstantFundingType(String dafaultType, String... alternate) {
        value = dafaultType;
        this.alternate = alternate;
    }

    public String toString() {
        return value;
    }

    /**
     * Compares text only against each constant's value, ignoring case, and never against
     * alternate. Null or no match gives null.
     */
    public static final InstantFundingType fromString(String text) {
        if (text != null) {
            for (InstantFundingType b : InstantFundingType.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
