package me.greenlight.safety.placealerts.presentation.components

import com.google.android.gms.maps.model.Marker

/**
 * Object that implements lambda to extract code from [PlaceAlertMapSection] method.
 * Consumes every marker click.
 */
internal object MarkerClickConsumer : (Marker) -> Boolean {
    /**
     * Returning true consumes the click, so the map skips its default marker handling.
     */
    override fun invoke(marker: Marker): Boolean {
        return true
    }
}
