/*
 * Binds a PlaceAlert to a click callback as a no-argument function that passes that alert to the
 * callback.
 */
package me.greenlight.safety.placealerts.presentation.manage

import me.greenlight.safety.placealerts.data.PlaceAlert

private class ManagePlaceAlertEditLocationAction(
    private val onEditLocationClick: (PlaceAlert) -> Unit,
    private val placeAlert: PlaceAlert
) : () -> Unit {
    override fun invoke() {
        this@ManagePlaceAlertEditLocationAction.onEditLocationClick(placeAlert)
    }
}
