/*
 * A no-op callback that takes a menu option and ignores it when invoked.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import me.greenlight.safety.drivinginsights.ui.common.MenuOptions

internal object TripDetailMenuPreviewOptionClick : (MenuOptions) -> Unit {
    override fun invoke(option: MenuOptions) {
    }
}
