/*
 * TtlCache holding a single Boolean that starts false and uncached. By default it expires
 * CACHE_TTL_MINUTES after lastCacheUpdate is set.
 */
package me.greenlight.analytics.middleware.data

import org.threeten.bp.LocalDateTime

import me.greenlight.analytics.middleware.TtlCache

data class SegmentBrazeIntegrationDataCache(
    override val description: String = SegmentBrazeIntegrationDataCache::class.java.simpleName,
    override var lastCacheUpdate: LocalDateTime? = null,
    override var cachedData: Boolean = false,
    override val cacheTtlMinutes: Long = CACHE_TTL_MINUTES
) : TtlCache<Boolean>()
