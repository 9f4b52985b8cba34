/*
 * Carries one card value under the JSON key opaque_payment_card.
 */
package me.greenlight.google.p11.model

import com.google.gson.annotations.SerializedName

data class ProvisioningResponse(
    @SerializedName("opaque_payment_card")
    val opaquePaymentCard: String
)
