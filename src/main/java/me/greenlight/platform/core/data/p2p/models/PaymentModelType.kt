package me.greenlight.platform.core.data.p2p.models

import com.google.gson.annotations.SerializedName

/**
 * Whether a payment belongs to the parent or the child side.
 */
enum class PaymentModelType {
    @SerializedName("parent")
    PARENT,

    @SerializedName("child")
    CHILD
}
