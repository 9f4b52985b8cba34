/*
 * Turns the view model's location-permission-granted handler into a no-argument function value.
 */
package me.greenlight.ssg.spend.control.search

internal class LocationPermissionCallback(
    private val viewModel: SearchStoreViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLocationPermissionGranted()
    }
}
