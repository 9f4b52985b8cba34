/*
 * Converts a trip response into the stored entity, attaching the given user id and converting each
 * route point and event with the entity mappers.
 */
package me.greenlight.safety.drivinginsights.mapper

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.data.model.TripResponse
import me.greenlight.safety.drivinginsights.database.entity.TripEntity

@ExcludeFromGeneratedCoverageReport
fun TripResponse.asEntity(userId: Int) =
    TripEntity(
        this.id,
        userId,
        this.timePeriodMessage,
        this.startTime,
        this.endTime,
        this.distance,
        driveType = this.driveType?.lowercase() ?: "driver",
        this.driveTypeEditable,
        this.score,
        this.lastUpdateTime,
        this.toBeReviewed,
        this.isUnsafe,
        this.driveTypeUpdated,
        this.driveTypeUpdateDescription,
        this.driveTypeUpdateTitle,
        this.driveTypeEditableUntil,
        this.driveTypeUpdatedBy,
        this.routePath.map {
            it.asEntity()
        },
        this.events.map {
            it.asEntity()
        }
    )
