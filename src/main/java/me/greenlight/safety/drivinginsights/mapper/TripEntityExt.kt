/*
 * Rebuilds a domain trip from its stored entity. The drive type and each event type are mapped
 * through safeTypeFromString, and stored route points and event endpoints become domain
 * coordinates.
 */
package me.greenlight.safety.drivinginsights.mapper

import me.greenlight.safety.drivinginsights.database.entity.TripEntity
import me.greenlight.safety.drivinginsights.domain.model.Coordinate
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * Arguments are positional, and Trip takes userId before id with score near the end, unlike the
 * TripEntity constructor, so any reordering must be checked against the matching constructor.
 */
fun TripEntity.asTrip() =
    Trip(
        this.userId,
        this.id,
        this.timePeriodMessage,
        this.startTime,
        this.endTime,
        this.distance,
        DriveType.safeTypeFromString(this.driveType),
        this.driveTypeEditable,
        this.lastUpdateTime,
        this.toBeReviewed,
        this.isUnsafe,
        this.driveTypeUpdated,
        this.driveTypeUpdateDescription,
        this.driveTypeUpdateTitle,
        this.driveTypeEditableUntil,
        this.driveTypeUpdatedBy,
        this.score,
        this.routePath.map {
            // Entity coordinates expose lng, while the network model's field is named long.
            Coordinate(
                it.lat,
                it.lng,
            )
        },
        this.events.map {
            Event(
                EventType.safeTypeFromString(it.type),
                it.name,
                it.description,
                it.information,
                it.alert,
                it.icon,
                Coordinate(
                    it.startCoordinate.lat,
                    it.startCoordinate.lng,
                ),
                Coordinate(
                    it.endCoordinate.lat,
                    it.endCoordinate.lng,
                ),
                it.startTime,
                it.endTime,
            )
        },
        this.isNew,
    )
