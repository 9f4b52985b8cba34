/*
 * Dagger wiring for logging. Each logger is contributed into a set, and the single FLSLogger
 * binding wraps that whole set in the aggregating logger.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.logger

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import me.greenlight.common.utils.GLLog
import me.greenlight.safety.core.logger.FLSLogger
import me.greenlight.safety.core.requestlocation.GeoFenceInfo

@Module
internal abstract class FLSLoggerModule {

    /**
     * Declaring the multibound set keeps it injectable even when no loggers are contributed into
     * it.
     */
    @Multibinds
    abstract fun flsLoggers(): Set<FLSLogger>

    companion object {

        @Provides
        fun provideAggregatedLogger(loggers: Set<@JvmSuppressWildcards FLSLogger>): FLSLogger {
            return AggregatedFLSLogger(loggers)
        }

        @Provides
        @IntoSet
        fun provideGLLogLogger(): FLSLogger = object : FLSLogger {
            override fun log(tag: String, message: String) {
                GLLog.d(tag, message)
            }
            // This logger ignores geofence lists. Only plain messages reach GLLog, at debug level.
            override fun logGeofencesAdded(geoFences: List<GeoFenceInfo>) {
                // DO Nothing
            }
        }
    }
}
