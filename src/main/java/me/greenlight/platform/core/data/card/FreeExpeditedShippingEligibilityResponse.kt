/*
 * Gson reads the "results" array into a list of per-card eligibility entries.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class FreeExpeditedShippingEligibilityResponse(@SerializedName("results") val eligibilities: List<me.greenlight.platform.core.data.card.FreeExpeditedShippingEligibility>)
