package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * Where the physical credit card is on its way to the user.
 */
enum class FulfillmentStatus {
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

    @SerializedName("digitally_presented")
    DIGITALLY_PRESENTED
}
