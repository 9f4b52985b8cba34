package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * Cell tower data
 */
data class CellTowerData(
        /**
         * ISO country code
         *
         * Example: "ch"
         */
        @SerializedName("isoCountry")
        val isoCountry: String?,

        /**
         * The name of the carrier
         */
        @SerializedName("carrierName")
        val carrierName: String,

        /**
         * true if the carrier allows VoIP calls on its network, and false otherwise.
         */
        @SerializedName("allowsIp")
        val allowsIp: Boolean,

        /**
         * The mobile country code
         *
         * Example: "228"
         */
        @SerializedName("mobileCountry")
        val mobileCountry: String?,

        /**
         * The type of line technology used
         *
         * Example: "LTE"
         */
        @SerializedName("technology")
        val technology: String,

        /**
         * The mobile network code
         */
        @SerializedName("mobileNetwork")
        val mobileNetwork: String?
)
