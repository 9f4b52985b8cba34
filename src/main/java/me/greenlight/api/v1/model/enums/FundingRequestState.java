/*
 * States a funding request can be in. Each state's string is shared by Gson, toString and
 * fromString. Many strings also appear in FundingRequestActivity, but the two sets differ.
 * pending_card_activation, funding_processing and transaction_hold exist only here, while
 * edited_funding, transferred and funded_rule exist only in FundingRequestActivity.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum FundingRequestState {
    @SerializedName("requested")                    REQUESTED("requested"),
    @SerializedName("approved")                     APPROVED("approved"),
    @SerializedName("modified_and_approved")        MODIFIED_AND_APPROVED("modified_and_approved"),
    @SerializedName("pending_funding")              PENDING_FUNDING("pending_funding"),
    @SerializedName("pending_card_activation")      PENDING_CARD_ACTIVATION("pending_card_activation"),
    @SerializedName("pending_order_complete")       PENDING_ORDER_COMPLETE("pending_order_complete"),
    @SerializedName("invalid_funding")              INVALID_FUNDING("invalid_funding"),
    @SerializedName("funding_received")             FUNDING_RECEIVED("funding_received"),
    @SerializedName("funding_processing")           FUNDING_PROCESSING("funding_processing"),
    @SerializedName("fulfilled")                    FULFILLED("fulfilled"),
    @SerializedName("denied")                       DENIED("denied"),
    @SerializedName("cancelled")                    CANCELLED("cancelled"),
    @SerializedName("transaction_hold")             TRANSACTION_HOLD("transaction_hold");

    private final String value;

    private FundingRequestState(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Matching ignores case, so "FULFILLED" gives FULFILLED. A string known only to
     * FundingRequestActivity, such as "edited_funding", gives null here.
     */
    public static final FundingRequestState fromString(String text) {
        if (text != null) {
            for (FundingRequestState b : FundingRequestState.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
