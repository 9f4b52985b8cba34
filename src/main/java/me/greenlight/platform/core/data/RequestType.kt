/*
 * Lists request kinds, each with a JSON name used by Gson and a string value that toString returns
 * and fromString matches without regard to case.
 */
package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName

enum class RequestType(private val value: String) {
    @SerializedName("rule_automated_funding")
    AUTOMATED("rule_automated_funding"),

    @SerializedName("child_initiated")
    CHILD_INITIATED("child_initiated"),

    @SerializedName("parent_initiated")
    PARENT_INITIATED("parent_initiated"),

    /**
     * The JSON name differs from the value here, so fromString("transfer") finds TRANSFER while
     * fromString("rule_transfer") returns null.
     */
    @SerializedName("rule_transfer")
    TRANSFER("transfer"),

    @SerializedName("invest_transfer")
    INVEST_TRANSFER("invest_transfer"),

    @SerializedName("wallet_funding")
    WALLET_FUNDING("wallet_funding"),

    @SerializedName("wallet_autofunding")
    WALLET_AUTOFUNDING("wallet_autofunding"),

    @SerializedName("wallet_return_change")
    WALLET_RETURN_CHANGE("wallet_return_change"),

    @SerializedName("card_fee")
    CARD_FEE("card_fee"),

    @SerializedName("overage")
    OVERAGE("overage");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Compares the input against each constant's toString in declaration order and returns the
         * first match; null or unmatched input yields null.
         */
        fun fromString(string: String?): RequestType? {
            string?.let {
                values().forEach {
                    if (string.equals(it.toString(), ignoreCase = true)) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
