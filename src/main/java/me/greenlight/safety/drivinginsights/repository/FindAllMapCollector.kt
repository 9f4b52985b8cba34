/*
 * Turns each emitted list of trip entities into a list of domain trips for the wrapped collector.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.safety.drivinginsights.database.entity.TripEntity
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.mapper.asTrip

internal class FindAllMapCollector(
    private val collector: FlowCollector<List<Trip>>,
) : FlowCollector<List<TripEntity>> {
    override suspend fun emit(value: List<TripEntity>) {
        // Mapping keeps order and size; an empty entity list arrives downstream as an empty list.
        collector.emit(
            value = value.map(TripEntity::asTrip),
        )
    }
}
