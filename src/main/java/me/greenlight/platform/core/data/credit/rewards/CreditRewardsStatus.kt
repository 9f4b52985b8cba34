/*
 * Lists the rewards summary states; Gson maps each hyphenated JSON string to its constant, and
 * value holds the same string.
 */
package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

enum class CreditRewardsStatus(val value: String) {
    @SerializedName("payment-required")
    PAYMENT_REQUIRED("payment-required"),

    @SerializedName("minimum-not-met")
    MINIMUM_NOT_MET("minimum-not-met"),

    @SerializedName("payment-insufficient")
    PAYMENT_INSUFFICIENT("payment-insufficient"),

    @SerializedName("payment-pending")
    PAYMENT_PENDING("payment-pending"),

    @SerializedName("ok")
    OK("ok"),
}
