/*
 * Types of funding request. Each type maps to JSON through @SerializedName and to toString and
 * fromString through the string passed to its constructor.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum RequestType {
    /**
     * Constant names are shorter than their strings. For example, AUTOMATED is
     * "rule_automated_funding", so look up by string when handling server data.
     */
    @SerializedName("rule_automated_funding")               AUTOMATED("rule_automated_funding"),
    @SerializedName("child_initiated")                      CHILD_INITIATED("child_initiated"),
    @SerializedName("parent_initiated")                     PARENT_INITIATED("parent_initiated"),
    @SerializedName("rule_transfer")                        TRANSFER("transfer"),
    @SerializedName("wallet_funding")                       WALLET_FUNDING("wallet_funding"),
    @SerializedName("wallet_autofunding")                   WALLET_AUTOFUNDING("wallet_autofunding"),
    @SerializedName("wallet_return_change")                 WALLET_RETURN_CHANGE("wallet_return_change"),
    @SerializedName("card_fee")                             CARD_FEE("card_fee"),
    @SerializedName("overage")                              OVERAGE("overage");

    private final String value;

    private RequestType(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    public static final RequestType fromString(String text) {
        if (text != null) {
            for (RequestType b : RequestType.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
