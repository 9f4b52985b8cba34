/*
 * Card asset keys, where @SerializedName lets Gson map each JSON string to its constant.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

/**
 * value repeats each serialized name, so code can get the wire string without going through Gson.
 */
enum class CardAssetType(val value: String) {
    @SerializedName("teal_vertical")
    TEAL_VERTICAL("teal_vertical"),

    @SerializedName("black_contactless_vertical")
    BLACK_CONTACTLESS_VERTICAL("black_contactless_vertical"),

    @SerializedName("black_contactless_horizontal")
    BLACK_CONTACTLESS_HORIZONTAL("black_contactless_horizontal"),

    @SerializedName("black_contactless_horizontal_usb")
    BLACK_CONTACTLESS_HORIZONTAL_USB("black_contactless_horizontal_usb")
}
