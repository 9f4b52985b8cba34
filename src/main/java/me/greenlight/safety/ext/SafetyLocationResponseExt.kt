/*
 * Maps a location response to FamilyMemberLocation, converting the creation time and accuracy
 * rating.
 */
package me.greenlight.safety.ext

import me.greenlight.common.extensions.DateExt
import me.greenlight.platform.core.data.safety.AccuracyRating
import me.greenlight.platform.core.data.safety.SafetyLocationResponse
import me.greenlight.safety.familylocationsharing.location.FamilyMemberLocation

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * createdDate must be ISO date-time text or parsing throws; accuracyRating is uppercased before
 * valueOf, so "good" yields GOOD and isAccurate true, while an unknown name throws.
 */
fun SafetyLocationResponse.toFamilyMemberLocation(): FamilyMemberLocation = FamilyMemberLocation(
    latitude = latitude,
    longitude = longitude,
    accuracyInMeters = accuracyInMeters,
    date = DateExt.withDefaultTimezone(
        ZonedDateTime.parse(
            createdDate,
            DateTimeFormatter.ISO_DATE_TIME
        )
    ),
    isFresh = isFresh,
    isAccurate = AccuracyRating.valueOf(accuracyRating.uppercase()) == AccuracyRating.GOOD
)
