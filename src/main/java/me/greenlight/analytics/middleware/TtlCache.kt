/*
 * Base for time-limited caches. Subclasses hold the data, the time it was stored and a lifetime in
 * minutes. cacheState reports whether the data was never stored, has expired or is still fresh.
 */
package me.greenlight.analytics.middleware

import me.greenlight.common.extensions.isNull

import org.threeten.bp.LocalDateTime
import org.threeten.bp.chrono.ChronoLocalDateTime

abstract class TtlCache<T> {

    abstract val description: String

    abstract val cacheTtlMinutes: Long

    abstract var cachedData: T

    abstract var lastCacheUpdate: LocalDateTime?

    val cacheState get() = when {
        lastCacheUpdate.isNull() -> CacheState.NOT_CACHED
        // Expired once the stored data is at least the TTL old. With a TTL of 5 and an update at
        // 10:00, the data is expired from 10:05 on.
        LocalDateTime.now().minusMinutes(cacheTtlMinutes) >= (lastCacheUpdate as ChronoLocalDateTime<*>) -> CacheState.EXPIRED
        else -> CacheState.NOT_EXPIRED
    }

    enum class CacheState {
        NOT_CACHED,
        EXPIRED,
        NOT_EXPIRED
    }
}
