package me.greenlight.safety.familylocationsharing.ext

import me.greenlight.common.extensions.DateExt
import me.greenlight.platform.core.data.safety.AccuracyRating
import me.greenlight.platform.core.data.safety.SafetyLocationResponse
import me.greenlight.safety.familylocationsharing.location.FamilyMemberLocation

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts a server location into the app model. A createdDate that is not ISO date-time throws
 * DateTimeParseException. An accuracyRating with no AccuracyRating constant of that uppercased
 * name throws IllegalArgumentException.
 */
fun SafetyLocationResponse.toFamilyMemberLocation(): FamilyMemberLocation {
    val zonedDateTime = ZonedDateTime.parse(createdDate, DateTimeFormatter.ISO_DATE_TIME)
    return FamilyMemberLocation(
        latitude = latitude,
        longitude = longitude,
        accuracyInMeters = accuracyInMeters,
        date = with(DateExt) { zonedDateTime.withDefaultTimezone() },
        isFresh = isFresh,
        isAccurate = AccuracyRating.valueOf(accuracyRating.uppercase()) == AccuracyRating.GOOD,
    )
}
