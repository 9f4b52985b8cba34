/*
 * Builds the DraftPlaceAlert for a picked address, combining the address with the geofence and
 * member subscriptions the caller supplies.
 */
package me.greenlight.safety.placealerts.mapper

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.Address
import me.greenlight.safety.placealerts.data.Geofence
import me.greenlight.safety.placealerts.data.Location
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.manage.DraftPlaceAlert

/**
 * addressLabel is used both as the draft's name and as its first address line, and
 * formattedAddress becomes line two; the other draft fields keep their defaults, and toPlaceAlert
 * later fills a null type or icon with CUSTOM and ➕.
 */
@ExcludeFromGeneratedCoverageReport
fun AutocompleteAddress.asDraftPlaceAlert(
    geofence: Geofence,
    memberSubscribedList: List<MemberSubscribed>
): DraftPlaceAlert = DraftPlaceAlert(
    name = addressLabel,
    address = Address(
        line1 = addressLabel,
        line2 = formattedAddress
    ),
    location = Location(
        latitude, longitude
    ),
    geofence = geofence,
    userSubscriptionStatus = memberSubscribedList
)
