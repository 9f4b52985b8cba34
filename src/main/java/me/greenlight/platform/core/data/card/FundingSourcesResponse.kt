/*
 * A plain class rather than a data class, so it has no generated equals or copy; an absent sources
 * key leaves an empty list.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

class FundingSourcesResponse(
    @SerializedName("sources") var sources: List<me.greenlight.platform.core.data.card.Source> = listOf(),
    @SerializedName("feature_autofunding_selection") var featureAutofundingSelection: FeatureAutofundingSelection? = null,
    @SerializedName("is_feature_autofunding_enabled") var isFeatureAutofundingEnabled: Boolean? = null
) {
    companion object {}
}
