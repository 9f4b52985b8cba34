/*
 * Classifies who was driving, with a display string per value, parsed either by Gson through the
 * serialized names or from loose strings.
 */
package me.greenlight.safety.drivinginsights.domain.model

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.R

@ExcludeFromGeneratedCoverageReport
enum class DriveType(val stringRes: Int) {
  @SerializedName("DRIVER")
  DRIVER(R.string.driver_type_driver),

  @SerializedName("PASSENGER")
  PASSENGER(R.string.driver_type_passenger),

  @SerializedName("UNKNOWN")
  UNKNOWN(R.string.driver_type_unknown);

  companion object {
    /**
     * Matches constant names ignoring case, so "driver" gives DRIVER; unmatched text yields
     * UNKNOWN instead of throwing.
     */
    fun safeTypeFromString(name: String): DriveType {
      DriveType.values().forEach {
        if (it.name.equals(name, true)) {
          return it
        }
      }

      return UNKNOWN
    }

    /**
     * Null stays null; any other name always maps to a type.
     */
    fun fromString(name: String?): DriveType? {
      return name?.let { safeTypeFromString(it) }
    }
  }
}
