/*
 * Fans each logging call out to every logger in the collection, in iteration order. An empty
 * collection makes both calls do nothing. An exception from one logger stops the loggers after it.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.logger

import me.greenlight.safety.core.logger.FLSLogger
import me.greenlight.safety.core.requestlocation.GeoFenceInfo

internal class AggregatedFLSLogger(private val loggers: Collection<FLSLogger>) : FLSLogger {
    override fun log(tag: String, message: String) {
        loggers.forEach { logger ->  logger.log(tag, message)}
    }

    override fun logGeofencesAdded(geoFences: List<GeoFenceInfo>) {
        loggers.forEach { logger -> logger.logGeofencesAdded(geoFences) }
    }
}
