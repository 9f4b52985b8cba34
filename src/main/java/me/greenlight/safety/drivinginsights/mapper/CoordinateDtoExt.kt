/*
 * Copies a coordinate's latitude and longitude, by position, into a database entity for storage.
 */
package me.greenlight.safety.drivinginsights.mapper

import me.greenlight.safety.drivinginsights.data.model.CoordinateDto
import me.greenlight.safety.drivinginsights.database.entity.CoordinateEntity

internal fun CoordinateDto.asEntity() =
    CoordinateEntity(
        this.lat,
        this.long,
    )
