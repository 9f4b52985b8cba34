package me.greenlight.platform.core.data.chores

import com.google.gson.annotations.SerializedName

/**
 * The kind of a chore.
 */
enum class ChoreType {
    @SerializedName("onetime")
    ONETIME,

    @SerializedName("standard")
    STANDARD,

    @SerializedName("custom")
    CUSTOM
}
