/*
 * Statuses of a transaction: on hold, rejected, canceled or settled. The same lowercase string is
 * used by Gson, toString and fromString.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum TransactionStatus {
    @SerializedName("hold")         HOLD("hold"),
    @SerializedName("rejected")     REJECTED("rejected"),
    @SerializedName("canceled")     CANCELED("canceled"),
    @SerializedName("settled")      SETTLED("settled");

    private final String value;

    private TransactionStatus(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Matches ignoring case but not spelling. The string here is "canceled", so
     * fromString("cancelled") returns null even though FundingRequestState uses that spelling.
     */
    public static final TransactionStatus fromString(String text) {
        if (text != null) {
            for (TransactionStatus b : TransactionStatus.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
