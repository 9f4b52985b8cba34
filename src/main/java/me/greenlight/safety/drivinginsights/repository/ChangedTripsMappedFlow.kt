/*
 * Wraps an entity-list flow as a trip-list flow, so nothing runs until collected; each collection
 * collects the upstream once through a fresh ChangedTripsMapCollector.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.safety.drivinginsights.database.entity.TripEntity
import me.greenlight.safety.drivinginsights.domain.model.Trip

internal class ChangedTripsMappedFlow(
    private val flow: Flow<List<TripEntity>>,
) : Flow<List<Trip>> {
    override suspend fun collect(collector: FlowCollector<List<Trip>>) {
        flow.collect(collector = ChangedTripsMapCollector(collector = collector))
    }
}
