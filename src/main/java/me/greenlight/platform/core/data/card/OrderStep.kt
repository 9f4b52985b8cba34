package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

/**
 * A step of a debit card order.
 */
enum class OrderStep {
    @SerializedName("ordered")
    ORDERED,

    @SerializedName("shipped")
    SHIPPED,

    @SerializedName("delivered")
    DELIVERED
}
