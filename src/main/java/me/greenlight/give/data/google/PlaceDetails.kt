/*
 * Gson model for a place details response. It holds the status, an optional error message, the
 * place result and attribution entries.
 */
package me.greenlight.give.data.google

import me.greenlight.platform.refresh.google.places.model.Result
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaceDetails {

    @Expose
    @SerializedName("error_message")
    var errorMessage: String? = null
    /**
     * Null when the key is absent.
     */
    @Expose
    @SerializedName("result")
    var result: Result? = null
    @Expose
    @SerializedName("status")
    var status: String? = null
    /**
     * Elements are untyped, so Gson builds them as generic values.
     */
    @Expose
    @SerializedName("html_attributions")
    var htmlAttributions: List<Any> = ArrayList()

}
