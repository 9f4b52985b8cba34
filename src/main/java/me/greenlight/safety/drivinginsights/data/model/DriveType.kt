/*
 * Marks a trip as driver or passenger; Gson maps the lowercase names.
 */
package me.greenlight.safety.drivinginsights.data.model

import com.google.gson.annotations.SerializedName

enum class DriveType {
    @SerializedName("driver")
    DRIVER,

    @SerializedName("passenger")
    PASSENGER
}
