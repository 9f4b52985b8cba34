/*
 * Holds what is needed to draw one family member's pin on the map: its position, avatar, name, pin
 * options, anchor, stacking order and an optional location pill.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.ui.geometry.Offset

import com.google.android.gms.maps.model.LatLng

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.LocationPillboxState

data class FamilyMemberMarker(
  val familyMember: FamilyMemberWithLocation,
  val location: LatLng,
  val imageUrl: String?,
  val name: String,
  val options: SafetyMapPinOptions,
  val anchor: Offset,
  val zIndex: Float,
  val locationPillboxState: LocationPillboxState?
) : LocationMarker
