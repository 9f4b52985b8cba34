/*
 * Parcelable, serializable model of a warning with a title, a subtitle, a required primary call to
 * action and an optional secondary one.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WarningNotice(
    val title: String,
    val subtitle: String,
    @SerialName("primary_cta")
    val primaryCTA: CTA,
    @SerialName("secondary_cta")
    val secondaryCTA: CTA? = null
) : Parcelable
