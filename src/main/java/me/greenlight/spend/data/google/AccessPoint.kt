/*
 * Gson model for one access point of a place, holding its location and the travel modes named for
 * it; a missing travel_modes key leaves the list empty.
 */
package me.greenlight.spend.data.google

import com.google.gson.annotations.Expose
import me.greenlight.platform.refresh.google.places.model.Location
import com.google.gson.annotations.SerializedName

class AccessPoint {
  @SerializedName("location")
  @Expose
  var location: Location? = null
  @SerializedName("travel_modes")
  @Expose
  var travelModes: List<String> = emptyList()
}
