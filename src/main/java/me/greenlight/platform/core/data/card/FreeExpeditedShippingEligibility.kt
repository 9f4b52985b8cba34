/*
 * Pairs a card id with the flag from the JSON key hasFreeExpeditedShipping.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class FreeExpeditedShippingEligibility(val cardId: Int, @SerializedName("hasFreeExpeditedShipping") val isEligible: Boolean)
