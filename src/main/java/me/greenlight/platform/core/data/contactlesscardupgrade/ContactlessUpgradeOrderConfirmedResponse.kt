/*
 * Gson model of the order reply, holding only a delivery message.
 */
package me.greenlight.platform.core.data.contactlesscardupgrade

import com.google.gson.annotations.SerializedName

data class ContactlessUpgradeOrderConfirmedResponse(
    @SerializedName("delivery_message") val deliveryMessage: String
)
