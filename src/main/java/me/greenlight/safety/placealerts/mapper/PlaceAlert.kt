package me.greenlight.safety.placealerts.mapper

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceAlertType
import me.greenlight.safety.placealerts.presentation.manage.DraftPlaceAlert

/**
 * The result is always enabled and has no alert id. A missing type becomes CUSTOM, a missing icon
 * becomes ➕, and other null strings and lists become empty.
 */
@ExcludeFromGeneratedCoverageReport
fun DraftPlaceAlert.toPlaceAlert(): PlaceAlert = PlaceAlert(
    isEnabled = true,
    alertId = null,
    type = type ?: PlaceAlertType.CUSTOM,
    emoji = icon ?: "➕",
    name = name,
    address = address,
    category = category.orEmpty(),
    subcategory = subcategory.orEmpty(),
    status = status.orEmpty(),
    deeplink = deeplink.orEmpty(),
    location = location,
    geofence = geofence,
    membersSubscribed = userSubscriptionStatus.orEmpty()
)
