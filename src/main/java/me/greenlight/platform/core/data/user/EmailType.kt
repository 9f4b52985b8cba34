package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

/**
 * Which of the user's email addresses this is.
 */
enum class EmailType {
    @SerializedName("primary")
    PRIMARY,

    @SerializedName("secondary")
    SECONDARY
}
