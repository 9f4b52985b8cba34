/*
 * One page of features from the deprecated subscription endpoint, with the server's item and page
 * counts.
 */
package me.greenlight.platform.core.data.user.features

import com.google.gson.annotations.SerializedName

data class SubscriptionFeatures(
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
