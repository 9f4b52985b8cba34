package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

/**
 * How accurate a reported location is.
 */
enum class AccuracyRating {
    @SerializedName("good")
    GOOD,

    @SerializedName("fair")
    FAIR,

    @SerializedName("poor")
    POOR
}
