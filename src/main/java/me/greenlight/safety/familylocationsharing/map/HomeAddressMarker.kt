/*
 * Describes the home address pin by its position, anchor, draw order and whether its pill is
 * shown.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.ui.geometry.Offset

import com.google.android.gms.maps.model.LatLng

data class HomeAddressMarker(
  val location: LatLng,
  val anchor: Offset,
  val zIndex: Float,
  val showMarkerPill: Boolean
) : LocationMarker
