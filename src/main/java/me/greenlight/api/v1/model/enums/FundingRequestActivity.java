/*
 * Activity codes attached to funding requests, covering requests, approvals, denials, funding
 * events and fulfilment. Gson reads and writes the @SerializedName strings, and toString returns
 * the same string, so text produced by toString can be passed back to fromString.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum FundingRequestActivity {
    @SerializedName("requested")                    REQUESTED("requested"),
    @SerializedName("approved")                     APPROVED("approved"),
    @SerializedName("modified_and_approved")        MODIFIED_AND_APPROVED("modified_and_approved"),
    @SerializedName("denied")                       DENIED("denied"),
    @SerializedName("cancelled")                    CANCELLED("cancelled"),
    @SerializedName("pending_funding")              PENDING_FUNDING("pending_funding"),
    @SerializedName("pending_order_complete")       PENDING_ORDER_COMPLETE("pending_order_complete"),
    @SerializedName("edited_funding")               EDITED_FUNDING("edited_funding"),
    @SerializedName("invalid_funding")              INVALID_FUNDING("invalid_funding"),
    @SerializedName("funding_received")              FUNDING_RECEIVED("funding_received"),
    @SerializedName("fulfilled")                    FULFILLED("fulfilled"),
    @SerializedName("transferred")                  TRANSFERRED("transferred"),
    @SerializedName("funded_rule")                  FUNDED_RULE("funded_rule");

    /**
     * value holds the JSON string. toString returns it instead of the constant name, so string
     * concatenation yields "funding_received", not "FUNDING_RECEIVED".
     */
    private final String value;

    private FundingRequestActivity(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Checks every constant in declaration order, ignoring case. It returns null for null or
     * unknown input, so callers must check the result for null.
     */
    public static final FundingRequestActivity fromString(String text) {
        if (text != null) {
            for (FundingRequestActivity b : FundingRequestActivity.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
