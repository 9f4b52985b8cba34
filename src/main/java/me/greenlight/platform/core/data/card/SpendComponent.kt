/*
 * Gson-mapped spend block: a state, title and description, plus the JSON url field held as
 * learnMoreUrl.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class SpendComponent(
    @SerializedName("state") val state: SpendComponentState,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("url") val learnMoreUrl: String,
)
