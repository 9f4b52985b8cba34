/*
 * Gson fills a mutable record from five optional keys. Each var defaults to null and can be
 * reassigned after parsing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("type") var type: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("vendor") var vendor: String? = null
)
