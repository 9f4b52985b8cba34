package me.greenlight.safety.familylocationsharing.map

import androidx.annotation.DrawableRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.safety.familylocationsharing.location.FamilyMemberLocation
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@ExcludeFromGeneratedCoverageReport
enum class SafetyPinStyle {
  GRAY,
  GRAY_SMALL,
  GRAY_WITH_DOT,
  ORANGE,
  ORANGE_WITH_DOT,
  GRAY_WHITE_BORDER,
  TEAL,
  ROUNDED_TEAL_WHITE_BORDER;

  @DrawableRes
  fun drawableRes(): Int = when (this) {
    GRAY -> R.drawable.ic_safety_pin_gray
    GRAY_SMALL -> R.drawable.ic_safety_pin_gray_small
    GRAY_WITH_DOT -> R.drawable.ic_safety_pin_gray_with_dot
    ORANGE -> R.drawable.ic_safety_pin_orange
    ORANGE_WITH_DOT -> R.drawable.ic_safety_pin_orange_with_dot
    GRAY_WHITE_BORDER -> R.drawable.ic_safety_pin_gray_white_border
    TEAL -> R.drawable.ic_safety_map_pin_teal_with_dot
    ROUNDED_TEAL_WHITE_BORDER -> R.drawable.ic_safety_current_user_pin
  }

  companion object {
    /**
     * Returns the map pin style based on the family member location and the location sharing status.
     *
     * @param familyMemberLocation current location of the family member.
     * @param sharingStatus the location sharing status of the family member.
     * @return If lastUpdated is older than the unreachable threshold or [sharingStatus] is
     * [LocationSharingStatus.NOT_SHARING], styleFor returns [GRAY_WITH_DOT], which is the
     * unreachable pin.
     * If [sharingStatus] is [LocationSharingStatus.SHARING], styleFor returns [TEAL], which is
     * the reachable pin.
     * Else, styleFor returns null, which is the private pin.
     */
    fun styleFor(
        familyMemberLocation: FamilyMemberLocation,
        sharingStatus: LocationSharingStatus?
    ): SafetyPinStyle? {
      val unreachableThresholdInMillis = LocatedPillboxStateProvider.UNREACHABLE_THRESHOLD_IN_MILLIS
      val lastUpdated = familyMemberLocation.date
      // A lastUpdated in the future gives a negative gap, so it counts as fresh.
      val now = ZonedDateTime.now(lastUpdated.zone)
      val lastUpdatedIsBeforeThreshold =
          ChronoUnit.MILLIS.between(lastUpdated, now) > unreachableThresholdInMillis
      // Staleness wins over status, so a SHARING member whose last fix is older than the threshold
      // still gets the unreachable pin. The comparison is strict, so a gap of exactly the
      // threshold stays reachable.
      return if (lastUpdatedIsBeforeThreshold || sharingStatus == LocationSharingStatus.NOT_SHARING) {
        SafetyPinStyle.GRAY_WITH_DOT // unreachable pin
      } else {
        // A fresh location with a null status, or any status other than SHARING or NOT_SHARING,
        // falls through to null.
        if (sharingStatus == LocationSharingStatus.SHARING) {
          SafetyPinStyle.TEAL
        } else {
        null
        } // private pin
      }
    }

    fun styleForCurrentUser() = SafetyPinStyle.ROUNDED_TEAL_WHITE_BORDER
  }
}
