/*
 * Wraps one boolean that is serialized under the JSON key allow_connected_apps and can also be
 * passed between Android components as a Parcelable.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentAppsToggleDTO(
    @SerialName("allow_connected_apps") val newStatus: Boolean
): Parcelable
