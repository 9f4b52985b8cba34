/*
 * Gson model for an autocomplete response: a status string and the predictions, which default to
 * an empty list when the key is missing.
 */
package me.greenlight.spend.data.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaceAutocomplete {
  @SerializedName("status")
  @Expose
  var status: String? = null
  @SerializedName("predictions")
  @Expose
  var predictions: List<Prediction> = arrayListOf()
}
