/*
 * Holds the id the server returns for a newly created place alert, and that id may be null.
 */
package me.greenlight.safety.placealerts.data

import com.google.gson.annotations.SerializedName

data class PlaceAlertCreationResponse(
    @SerializedName("place_alert_id")
    val placeAlertId: String?,
)
