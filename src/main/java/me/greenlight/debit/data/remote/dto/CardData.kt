/*
 * Carries three card text fields decoded from the JSON keys card_info_title, card_info_subtitle
 * and card_info_usage, and is Parcelable so it can travel in Android bundles.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardData(
    @SerialName("card_info_title") val infoTitle: String,
    @SerialName("card_info_subtitle") val infoSubtitle: String,
    @SerialName("card_info_usage") val lastUsage: String
) : Parcelable
