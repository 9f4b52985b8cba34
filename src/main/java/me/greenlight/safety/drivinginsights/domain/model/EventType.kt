/*
 * Catalogs each kind of drive event with its label, list icon, map marker icons for the unfocused
 * and focused states, the key used to match incoming data, and a separate analytics name.
 * safeTypeFromString resolves text only through mappingName, never through analyticsName or the
 * constant name, and falls back to UNKNOWN.
 */
package me.greenlight.safety.drivinginsights.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.R

@ExcludeFromGeneratedCoverageReport
enum class EventType(
    @StringRes val stringRes: Int,
    @DrawableRes val iconId: Int,
    @DrawableRes val markerIconId: Int,
    @DrawableRes val markerSelectedIconId: Int,
    val mappingName: String,
    val analyticsName: String
) {
  /**
   * TRIP_START and TRIP_END give both marker states the same pin drawable.
   */
  TRIP_START(
      R.string.event_type_trip_start,
      R.drawable.ic_circle_circle,
      R.drawable.pin_start,
      R.drawable.pin_start,
      "tripStart",
      ""
  ),
  HARD_BRAKE(
      R.string.event_type_hard_brake,
      R.drawable.ic_stop,
      R.drawable.hard_brake_unfocused,
      R.drawable.hard_brake_focused,
      "hardBrake",
      "hard_brake"
  ),
  HARD_TURN(
      R.string.event_type_hard_turn,
      R.drawable.ic_arrow_up_right,
      R.drawable.hard_turn_unfocused,
      R.drawable.hard_turn_focused,
      "hardTurn",
      "hard_turn"
  ),
  MILD_SPEEDING(
      R.string.event_type_speeding_mild,
      R.drawable.ic_speed,
      R.drawable.speed_unfocused,
      R.drawable.speed_focused,
      "mildSpeeding",
      "speeding_low"
  ),
  HIGH_SPEEDING(
      R.string.event_type_speeding_high,
      R.drawable.ic_speed,
      R.drawable.high_speed_unfocused,
      R.drawable.high_speed_focused,
      "highSpeeding",
      "speeding_high"
  ),
  ACCELERATION(
      R.string.event_type_acceleration,
      R.drawable.ic_fast_forward,
      R.drawable.rapid_acceleration_unfocused,
      R.drawable.rapid_acceleration_focused,
      "acceleration",
      "accelerating"
  ),
  PHONE_INTERACTION(
      R.string.event_type_phone_interaction,
      R.drawable.ic_phone,
      R.drawable.phone_unfocused,
      R.drawable.phone_focused,
      "phoneInteraction",
      "phone_interaction"
  ),
  STOP_SIGN(
      R.string.event_type_stop_sign,
      R.drawable.ic_stop,
      R.drawable.speed_unfocused,
      R.drawable.speed_focused,
      "stopSign",
      ""
  ),
  COLLISION(
      R.string.event_type_collision,
      R.drawable.ic_crash,
      R.drawable.crash_unfocused,
      R.drawable.crash_focused,
      "collision",
      "crash"
  ),
  /**
   * UNKNOWN is both the fallback of safeTypeFromString and matchable directly through its own
   * "unknown" mapping name.
   */
  UNKNOWN(
      R.string.event_type_unknown_event,
      R.drawable.ic_alert_triangle,
      R.drawable.unknown_event,
      R.drawable.unknown_event,
      "unknown",
      ""
  ),
  TRIP_END(
      R.string.event_type_trip_end,
      R.drawable.ic_location_gray,
      R.drawable.pin_end,
      R.drawable.pin_end,
      "tripEnd",
      ""
  );

  companion object {
    /**
     * Compares against mappingName ignoring case, so "hardBrake" or "HARDBRAKE" give HARD_BRAKE,
     * while "hard_brake", its analytics name, matches nothing and gives UNKNOWN. Scans in
     * declaration order and returns the first hit.
     */
    fun safeTypeFromString(name: String): EventType {
      EventType.values().forEach {
        if (it.mappingName.equals(name, true)) {
          return it
        }
      }

      return UNKNOWN
    }
  }
}
