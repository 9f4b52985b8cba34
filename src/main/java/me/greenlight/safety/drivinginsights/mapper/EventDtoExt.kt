/*
 * Converts a network event into its database entity, turning the start and end coordinates into
 * entities and passing the other fields by position.
 */
package me.greenlight.safety.drivinginsights.mapper

import me.greenlight.safety.drivinginsights.data.model.EventDto
import me.greenlight.safety.drivinginsights.database.entity.EventEntity

internal fun EventDto.asEntity() =
    EventEntity(
        type,
        name,
        description,
        icon,
        startCoordinate.asEntity(),
        endCoordinate.asEntity(),
        startTime,
        endTime,
        information,
        alert,
    )
