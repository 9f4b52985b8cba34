/*
 * Extension mappers that turn a Radar SDK address, a Visit or a PlaceAlert into the
 * AutocompleteAddress used by the autocomplete screen.
 */
package me.greenlight.safety.placealerts.mapper

import io.radar.sdk.model.RadarAddress
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.Visit
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress

/**
 * Null Radar labels become empty strings, so the three text fields of the result are never null.
 */
fun RadarAddress.asAutocompleteAddress(): AutocompleteAddress = AutocompleteAddress(
    latitude = coordinate.latitude,
    longitude = coordinate.longitude,
    addressLabel = this.addressLabel.orEmpty(),
    formattedAddress = this.formattedAddress.orEmpty(),
    placeLabel = this.placeLabel.orEmpty()
)

/**
 * Address line1 fills addressLabel and line2 fills formattedAddress; a Visit has no place label,
 * so that field is empty.
 */
fun Visit.asAutocompleteAddress(): AutocompleteAddress = AutocompleteAddress(
    latitude = this.location.latitude,
    longitude = this.location.longitude,
    addressLabel = this.address.line1,
    formattedAddress = this.address.line2,
    placeLabel = ""
)

/**
 * Same mapping as for Visit, but the alert's name is carried over, whereas the Visit mapper leaves
 * name at its default.
 */
fun PlaceAlert.asAutocompleteAddress(): AutocompleteAddress = AutocompleteAddress(
    latitude = this.location.latitude,
    longitude = this.location.longitude,
    addressLabel = this.address.line1,
    formattedAddress = this.address.line2,
    placeLabel = "",
    name = name
)
