/*
 * A user's subscription feature as parsed by Gson; SerializedName maps snake_case JSON keys such
 * as user_id onto camelCase properties, and statusTransitions lists its status changes.
 */
package me.greenlight.platform.core.data.user.features

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("feature_definition")
    val featureDefinition: FeatureDefinition,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_transitions")
    val statusTransitions: List<StatusTransition>,
    @SerializedName("user_id")
    val userId: String
)
