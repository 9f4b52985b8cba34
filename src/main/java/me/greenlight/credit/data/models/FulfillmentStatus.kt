/*
 * Lists fulfillment states, each tied by Gson's SerializedName to the lowercase string used when
 * reading and writing JSON.
 */
package me.greenlight.credit.data.models

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public enum class FulfillmentStatus {
    @SerializedName("issued")
    ISSUED,

    @SerializedName("ordered")
    ORDERED,

    @SerializedName("reordered")
    REORDERED,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("shipped")
    SHIPPED,

    @SerializedName("delivered")
    DELIVERED,

    /**
     * Gson matches these strings exactly, so an unlisted value reads as null.
     */
    @SerializedName("digitally_presented")
    DIGITALLY_PRESENTED
}
