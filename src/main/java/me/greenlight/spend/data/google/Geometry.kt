/*
 * Gson model for a place's geometry: the main location plus its access points, whose list stays
 * empty when the response has no access_points key.
 */
package me.greenlight.spend.data.google

import com.google.gson.annotations.Expose
import me.greenlight.platform.refresh.google.places.model.Location
import com.google.gson.annotations.SerializedName

class Geometry {

  @SerializedName("location")
  @Expose
  var location: Location? = null
  @SerializedName("access_points")
  @Expose
  var accessPoints: List<AccessPoint> = emptyList()
}
