/*
 * Every field is nullable and defaults to null, so missing JSON keys stay null.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class FeatureAutofundingSelection(
    @SerializedName("type") var type: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("vendor") var vendor: String? = null
) {
    /**
     * Empty; it lets extension functions attach to the companion.
     */
    companion object {}
}
