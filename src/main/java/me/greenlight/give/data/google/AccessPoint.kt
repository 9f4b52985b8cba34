/*
 * Gson model for one access point of a place: its coordinates and the travel modes it supports.
 */
package me.greenlight.give.data.google

import me.greenlight.platform.refresh.google.places.model.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccessPoint {

    @Expose
    @SerializedName("location")
    var location: Location? = null
    /**
     * Defaults to an empty list when the key is absent.
     */
    @Expose
    @SerializedName("travel_modes")
    var travelModes: List<String> = emptyList()

}
