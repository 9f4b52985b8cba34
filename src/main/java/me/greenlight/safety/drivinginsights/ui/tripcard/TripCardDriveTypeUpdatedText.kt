/*
 * Shows the drive-type updated description as body text only when that description has content.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import androidx.compose.runtime.Composable
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element

@Composable
internal fun TripDriveUpdatedText(ui: TripCardViewState) {
    // The comparison with true treats a null result as false, so nothing is drawn in that case.
    if (ui.driveTypeUpdatedDesc.isNotNullOrEmpty() == true) {
        Element.Text.Body2(ui.driveTypeUpdatedDesc ?: "")
    }
}
