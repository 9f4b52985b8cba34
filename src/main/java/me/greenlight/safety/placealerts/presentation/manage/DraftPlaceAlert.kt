package me.greenlight.safety.placealerts.presentation.manage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import me.greenlight.safety.placealerts.data.Address
import me.greenlight.safety.placealerts.data.Geofence
import me.greenlight.safety.placealerts.data.Location
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.PlaceAlertType

/**
 * Data class for creating or editing a PlaceAlert.
 */
@Parcelize
data class DraftPlaceAlert(
    val isEnabled: Boolean? = null,
    val type: PlaceAlertType? = null,
    val icon: String? = null,
    @SerializedName("title") val name: String = "",
    val address: Address,
    val category: String? = null,
    val subcategory: String? = null,
    val status: String? = null,
    val deeplink: String? = null,
    val location: Location,
    val geofence: Geofence,
    val userSubscriptionStatus: List<MemberSubscribed>
) : Parcelable
