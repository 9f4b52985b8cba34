/*
 * A shared drive-type callback that ignores the DriveType it receives and does nothing.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.safety.drivinginsights.domain.model.DriveType

internal val onTripCardDriveTypeChanged: (DriveType) -> Unit = {}
