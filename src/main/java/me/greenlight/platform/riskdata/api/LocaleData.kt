package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * Information about the locale that is used to customize device's interface
 */
data class LocaleData(
    /**
     * user-assigned language
     */
    @SerializedName("language")
    val language: String,

    /**
     * region used for formatting date, time, number and currency
     */
    @SerializedName("region")
    val region: String
)
