/*
 * Lists the two ways a wallet can be funded, and Gson reads and writes each constant as its
 * lowercase string.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum WalletFundingType {
    @SerializedName("debit")
    DEBIT("debit"),

    @SerializedName("checking")
    CHECKING("checking");

    private final String value;

    WalletFundingType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Compares against toString while ignoring case, so "Checking" gives CHECKING. A null text or
     * one that matches no constant returns null instead of throwing.
     */
    public static final WalletFundingType fromString(final String text) {
        if (text != null) {
            for (WalletFundingType type : WalletFundingType.values()) {
                if (text.equalsIgnoreCase(type.toString())) {
                    return type;
                }
            }
        }
        return null;
    }
}
