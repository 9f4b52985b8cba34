/*
 * Holds funding sources and autofunding feature settings, mapped by Gson from snake_case keys.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so they stay reassignable, and sources defaults to an empty list.
 */
class FundingSourcesResponse(
    @SerializedName("sources")
    var sources : List<Source> = emptyList(),
    @SerializedName("feature_autofunding_selection")
    var featureAutofundingSelection: FeatureAutofundingSelection? = null,
    @SerializedName("is_feature_autofunding_enabled")
    var isFeatureAutofundingEnabled: Boolean? = null,
)
