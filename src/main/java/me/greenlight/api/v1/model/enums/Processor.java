/*
 * Payment processor codes. There is a single constant, so fromString returns it for a
 * case-insensitive match of its string and null for anything else.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum Processor {
    @SerializedName("braintree")
    BRAINTREE("braintree");

    private final String value;

    private Processor(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    public static final Processor fromString(String text) {
        if (text != null) {
            for (Processor b : Processor.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
