/*
 * Wraps one Boolean card lock state, serialized under the JSON key lock_card and Parcelable so it
 * can pass between Android components.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CardLockToggleDTO(
    @SerialName("lock_card")
    val newStatus: Boolean
) : Parcelable
