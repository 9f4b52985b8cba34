/*
 * TtlCache of BrazeDestinationFilterEvents. It starts uncached with an empty event list and by
 * default expires CACHE_TTL_MINUTES after lastCacheUpdate is set.
 */
package me.greenlight.analytics.middleware.data

import org.threeten.bp.LocalDateTime

import me.greenlight.analytics.middleware.TtlCache

data class BrazeSegmentDataFilterCache(
    override val description: String = BrazeSegmentDataFilterCache::class.java.simpleName,
    override var lastCacheUpdate: LocalDateTime? = null,
    override var cachedData: BrazeDestinationFilterEvents = BrazeDestinationFilterEvents(),
    override val cacheTtlMinutes: Long = CACHE_TTL_MINUTES
) : TtlCache<BrazeDestinationFilterEvents>()
