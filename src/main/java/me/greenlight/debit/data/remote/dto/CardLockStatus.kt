/*
 * Carries a card's lock state, an enabled flag and title and subtitle text decoded from JSON; with
 * no defaults, all four keys must be present when decoding.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardLockStatus(
    @SerialName("is_locked") val isLocked: Boolean,
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("title") val title: String,
    @SerialName("subtitle") val subtitle: String
) : Parcelable
