/*
 * Bundles one map pin's position, style, anchor offset and stacking order as a LocationMarker.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng

data class ActiveUserMarker(
    val location: LatLng,
    val pinStyle: SafetyPinStyle,
    val anchor: Offset,
    val zIndex: Float,
) : LocationMarker
