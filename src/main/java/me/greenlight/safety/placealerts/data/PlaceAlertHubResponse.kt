/*
 * Holds the result of the place-alerts GET request: one emergency alert, lists of place alerts and
 * place labels, and one public place alert. Parcelable support covers the whole tree.
 * writeToParcel writes the emergency alert, then each list as a size followed by its elements,
 * then the public alert. createFromParcel reads that same sequence, so the two methods must stay
 * in step or later fields are read from the wrong position.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PlaceAlertHubResponse(
    @SerializedName("emergency_alert")
    val emergencyAlert: EmergencyAlert,

    @SerializedName("place_alerts")
    val placeAlerts: List<PlaceAlert>,

    @SerializedName("place_labels")
    val placeLabels: List<PlaceLabel>,

    @SerializedName("public_place_alert")
    val publicPlaceAlert: PublicPlaceAlert
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        emergencyAlert.writeToParcel(parcel, flags)
        // For three alerts and no labels, the stream holds 3, three PlaceAlert records, then 0 and
        // no label records.
        parcel.writeInt(placeAlerts.size)
        placeAlerts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(placeLabels.size)
        placeLabels.forEach {
            it.writeToParcel(parcel, flags)
        }
        publicPlaceAlert.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PlaceAlertHubResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceAlertHubResponse {
            val emergencyAlert = parcelableCreator<EmergencyAlert>().createFromParcel(parcel)
            val placeAlertsSize = parcel.readInt()
            val placeAlerts = mutableListOf<PlaceAlert>()
            for (i in 0 until placeAlertsSize) {
                // PlaceAlert.CREATOR reads exactly the field sequence that
                // PlaceAlert.writeToParcel wrote for each element.
                placeAlerts.add(PlaceAlert.CREATOR.createFromParcel(parcel))
            }
            val placeLabelsSize = parcel.readInt()
            val placeLabels = mutableListOf<PlaceLabel>()
            for (i in 0 until placeLabelsSize) {
                placeLabels.add(PlaceLabel.CREATOR.createFromParcel(parcel))
            }
            val publicPlaceAlert = PublicPlaceAlert.CREATOR.createFromParcel(parcel)
            return PlaceAlertHubResponse(
                emergencyAlert,
                placeAlerts,
                placeLabels,
                publicPlaceAlert
            )
        }

        override fun newArray(size: Int): Array<PlaceAlertHubResponse?> {
            return arrayOfNulls(size)
        }
    }
}
