/*
 * Adapts a collector of domain trips so it can receive entity lists from an upstream flow.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.safety.drivinginsights.database.entity.TripEntity
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.mapper.asTrip

internal class ChangedTripsMapCollector(
    private val collector: FlowCollector<List<Trip>>,
) : FlowCollector<List<TripEntity>> {
    override suspend fun emit(value: List<TripEntity>) {
        // Mapping keeps order and size, so an empty entity list emits an empty trip list.
        collector.emit(
            value = value.map(TripEntity::asTrip),
        )
    }
}
