/*
 * Parcelable emergency alert read by Gson: its enabled state, its id from the key "id", and each
 * member's subscription status from user_subscription_status.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class EmergencyAlert(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("id") val alertId: String,
    @SerializedName("user_subscription_status") val membersSubscribed: List<MemberSubscribed>
) : Parcelable
