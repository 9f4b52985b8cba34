/*
 * Renders the drive type's label as Title4 text for the trip detail user badge, as a composable
 * function object.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4

internal class TripDetailUserBadgeContent(
    private val modifier: Modifier,
    private val driveType: DriveType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Element.Text.Title4(
            text = stringResource(id = driveType.stringRes),
            modifier = modifier.testTag(tag = "TripDetail:user_badge_name"),
        )
    }
}
