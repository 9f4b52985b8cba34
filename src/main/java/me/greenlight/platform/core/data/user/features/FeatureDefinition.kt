/*
 * Names a feature by id, name and domain; Gson fills it from the feature_definition object.
 */
package me.greenlight.platform.core.data.user.features

import com.google.gson.annotations.SerializedName

data class FeatureDefinition(
    @SerializedName("domain")
    val domain: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
