/*
 * Gson model pairing a spend component with its spend preferences, which stay null when the JSON
 * omits them.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class PaymentComponentPreference(
    @SerializedName("component")
    val component: SpendComponent,

    @SerializedName("spendPreferences")
    val spendPreferences: SpendPreferences?
)
