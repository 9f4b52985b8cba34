/*
 * Gson model for a place-details response: the place result, status, any error message and HTML
 * attributions. Result here is the imported places model class, not the Retrofit Result that
 * GooglePlacesApi wraps this type in.
 */
package me.greenlight.spend.data.google

import com.google.gson.annotations.Expose
import me.greenlight.platform.refresh.google.places.model.Result
import com.google.gson.annotations.SerializedName

class PlaceDetails {
  @SerializedName("result")
  @Expose
  var result: Result? = null

  @SerializedName("error_message")
  @Expose
  var errorMessage: String? = null

  @SerializedName("html_attributions")
  @Expose
  var htmlAttributions: List<Any> = arrayListOf()

  @SerializedName("status")
  @Expose
  var status: String? = null

}
