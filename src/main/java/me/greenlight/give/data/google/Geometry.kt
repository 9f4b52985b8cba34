/*
 * Gson model for a place's geometry: a main location plus any access points nested under it.
 */
package me.greenlight.give.data.google

import me.greenlight.platform.refresh.google.places.model.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Geometry {

    @Expose
    @SerializedName("location")
    var location: Location? = null
    /**
     * Empty when no access_points key is present.
     */
    @Expose
    @SerializedName("access_points")
    var accessPoints: List<AccessPoint> = emptyList()

}
