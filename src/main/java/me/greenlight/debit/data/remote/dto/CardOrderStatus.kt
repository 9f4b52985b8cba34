/*
 * Describes a card order's status as deserialized from JSON and passed between Android components.
 * The raw numeric progress stays private and is read only through an enum mapping.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardOrderStatus(
    val title: String,
    val subtitle: String,
    @SerialName("has_error") val hasError: Boolean = false,
    val cta: String,
    @SerialName("cta_destination") val ctaDestination: String,
    @SerialName("progress") private val _progress: Int?,
) : Parcelable {

    /**
     * Recomputed on every read by matching the raw value against each constant's currentProgress,
     * so a raw 3 yields SHIPPED.
     */
    val progress: CardDeliveryProgress
        get() = CardDeliveryProgress.fromInt(_progress)

    enum class CardDeliveryProgress(val currentProgress: Int) {
        NONE(0),
        PREPPING(1),
        DELAYED(2),
        SHIPPED(3),
        ALMOST_DELIVERED(4),
        DELIVERED(5);

        companion object {
            // Unknown or missing progress falls back to NONE
            fun fromInt(progress: Int?) = values().find { it.currentProgress == progress } ?: NONE
        }
    }

    companion object {
        /**
         * With a raw progress of 1, the placeholder's progress reads PREPPING, not NONE.
         */
        val EMPTY = CardOrderStatus("", "", false, "", "", 1)
    }
}
