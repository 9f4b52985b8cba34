/*
 * Pairs a call-to-action title with the deep link it opens; kotlinx.serialization can decode it
 * and Android can pass it as a Parcelable.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CTA(
    @SerialName("title")
    val title: String,
    @SerialName("deeplink")
    val deeplink: String
): Parcelable
