/*
 * Source descriptor with five nullable, mutable fields that default to null, so partial JSON or a
 * no-argument construction leaves unset fields null.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("vendor")
    var vendor: String? = null
) {
    companion object
}
