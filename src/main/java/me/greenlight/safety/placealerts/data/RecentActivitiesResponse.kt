/*
 * Bundles recent visits and recent alerts from a JSON response and moves them through a Parcel as
 * two length-prefixed runs, visits first. The creator must read the whole visits run before the
 * alert count, because both lists come off one sequential parcel position.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecentActivitiesResponse(
    @SerializedName("visits")
    val recentVisits: List<Visit>,
    @SerializedName("alerts")
    val recentAlerts: List<PlaceAlert>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout is visit count, each visit, alert count, each alert; an empty list writes only a
        // zero count.
        parcel.writeInt(recentVisits.size)
        for (visit in recentVisits) {
            visit.writeToParcel(parcel, flags)
        }
        parcel.writeInt(recentAlerts.size)
        for (alert in recentAlerts) {
            alert.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentActivitiesResponse> {
            override fun createFromParcel(parcel: Parcel): RecentActivitiesResponse {
                // Visits are read into a local first so they are taken off the parcel before the
                // alerts.
                val readFrom = parcel.let { source ->
                    List(source.readInt()) {
                        Visit.CREATOR.createFromParcel(source)
                    }
                }

                return RecentActivitiesResponse(
                    readFrom,
                    parcel.let { source ->
                        List(source.readInt()) {
                            PlaceAlert.CREATOR.createFromParcel(source)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RecentActivitiesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
