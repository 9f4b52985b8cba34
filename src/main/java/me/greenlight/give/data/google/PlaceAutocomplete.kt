/*
 * Gson model for an autocomplete response: a status string and its predictions.
 */
package me.greenlight.give.data.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaceAutocomplete {

    @Expose
    @SerializedName("status")
    var status: String? = null
    /**
     * Starts empty, so a response without predictions yields no items.
     */
    @Expose
    @SerializedName("predictions")
    var predictions: List<Prediction> = ArrayList()

}
