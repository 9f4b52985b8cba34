/*
 * Lists instant funding types; Gson maps each constant to the lowercase JSON name in its
 * annotation, and toString returns the same string, for example APPLE_PAY_CARD becomes
 * "apple_pay_card".
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

enum class InstantFundingType(private val value: String) {
    @SerializedName("card")
    CARD("card"),
    @SerializedName("bank")
    BANK("bank"),
    @SerializedName("apple_pay_card")
    APPLE_PAY_CARD("apple_pay_card"),
    @SerializedName("paypal")
    PAYPAL("paypal");

    override fun toString(): String {
        return this.value
    }
}
