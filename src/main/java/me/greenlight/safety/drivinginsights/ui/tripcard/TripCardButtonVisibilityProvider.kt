/*
 * Decides whether a trip offers the drive-type change button, using its editable flag and its
 * editable-until deadline.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import javax.inject.Inject
import me.greenlight.safety.drivinginsights.domain.model.Trip
import org.threeten.bp.OffsetDateTime

class TripCardButtonVisibilityProvider @Inject constructor() {

    fun shouldShowChangeButton(trip: Trip): Boolean {
        val editable = trip.driveTypeEditable
        if (!editable) return false
        val editableUntil = trip.driveTypeEditableUntil ?: return false
        // The check uses the device clock and a strict less-than, so a time equal to the deadline
        // counts as expired. Text that is not an ISO offset date-time makes parse throw.
        return OffsetDateTime.now() < OffsetDateTime.parse(editableUntil)
    }
}
