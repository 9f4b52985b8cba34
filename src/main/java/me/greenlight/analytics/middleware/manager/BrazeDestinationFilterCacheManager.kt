/*
 * Decides whether Segment track and screen payloads may be forwarded to Braze by checking them
 * against a whitelist of events held in a TTL cache. validate reads the cache state and, when
 * nothing is cached or it has expired, blocks on fetchBrazeSegmentDataFilter and stores the result
 * only if the fetch succeeded. The isAllowedEvent overloads flatten payload properties to strings
 * and hand them to isPayloadAllowedEvent, which matches them against cache.cachedData. The cache
 * field is the only state these methods share.
 */
package me.greenlight.analytics.middleware.manager

import com.segment.analytics.integrations.ScreenPayload
import com.segment.analytics.integrations.TrackPayload

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.analytics.middleware.TtlCache.CacheState
import me.greenlight.analytics.middleware.data.BaseRemoteDataResult
import me.greenlight.analytics.middleware.data.BrazeDestinationFilterEvents
import me.greenlight.analytics.middleware.data.BrazeSegmentDataFilterCache
import me.greenlight.analytics.middleware.manager.base.BaseTtlCacheManager
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.zone.ZoneRulesException

import timber.log.Timber

/**
 * A cache that manages events which be sent to Braze from Segment.
 */
@Singleton
class BrazeDestinationFilterCacheManager @Inject constructor(
    private val useCase: GrowthMarketingUseCase
) : BaseTtlCacheManager() {

    /**
     * Supply Braze Segment data filter.
     */
    internal val cache = BrazeSegmentDataFilterCache()

    override fun validate() {
        val cache = this@BrazeDestinationFilterCacheManager.cache

        logCacheState(
            cache.description,
            cache.cacheState,
            cache.cachedData
        )

        when (cache.cacheState) {
            CacheState.NOT_EXPIRED -> {
                // no-op
            }
            CacheState.NOT_CACHED,
            CacheState.EXPIRED -> {
                // Fetch errors are turned into a result by onErrorReturn, so blockingGet returns a
                // result for a failed fetch instead of throwing; it still blocks the calling
                // thread until the use case emits.
                fetchBrazeSegmentDataFilter().blockingGet().let {
                    // On an API error the cache is left untouched, including lastCacheUpdate, so
                    // its state stays NOT_CACHED or EXPIRED and the next validate call fetches
                    // again.
                    if (!it.withApiError) updateEventFilteringCache(it.whitelistEvents)
                }
            }
        }
    }

    /**
     * Fetch list of Braze destination filter.
     */
    internal fun fetchBrazeSegmentDataFilter(): Single<BrazeSegmentDataFilterResult> {
        return useCase.getBrazeSegmentDataFilter()
            .doOnSubscribe { Timber.d("Fetching Segment data filter for Braze.") }
            .map { BrazeSegmentDataFilterResult(it) }
            .doOnSuccess {
                Timber.d("Whitelist events: ${it.whitelistEvents}.")
            }
            .onErrorReturn {
                Timber.d("Optimizely API has failed. Using cached or default value ${cache.cachedData}.")
                // Falling back to the current cached data keeps a usable whitelist for callers,
                // and withApiError = true stops validate from rewriting it and refreshing its
                // timestamp.
                BrazeSegmentDataFilterResult(
                    whitelistEvents = cache.cachedData,
                    withApiError = true
                )
            }
    }


    /**
     * Updates cache holding destination filters imported from Segment Platform
     */
    internal fun updateEventFilteringCache(whitelistEvents: BrazeDestinationFilterEvents) {
        val cache = this.cache

        Timber.d("Updating cache for ${cache.description}.")

        cache.cachedData = whitelistEvents
        // The update time is written after the data, taken from dateTimeNow so a missing zone
        // rules set does not make the update fail.
        cache.lastCacheUpdate = dateTimeNow
    }

    /**
     * Current local date-time; falls back to the New York zone when the system zone rules are unavailable.
     */
    private val dateTimeNow: LocalDateTime
        get() = try {
            LocalDateTime.now()
        } catch (e: ZoneRulesException) {
            GLLog.e("BrazeDestinationFilterCacheManager", e.stackTraceToString())
            val now = Instant.now()
            // Used only when the system default zone cannot be resolved; the Instant is still the
            // real current moment, just expressed in this zone.
            val fallbackZone = ZoneId.of("America/New_York")
            LocalDateTime.ofInstant(now, fallbackZone)
        }

    /**
     * Checks if the [TrackPayload] is allowed to be forwarded to Braze.
     */
    internal fun isAllowedEvent(event: TrackPayload): Boolean {
        val eventName = event.event()
        val eventProperties = event.properties().toStringMap()
        return isPayloadAllowedEvent(eventName, eventProperties)
    }

    /**
     * Checks if the [ScreenPayload] is allowed to be forwarded to Braze.
     */
    internal fun isAllowedEvent(event: ScreenPayload): Boolean {
        val eventName = event.event()
        val eventProperties = event.properties().toStringMap()
        return isPayloadAllowedEvent(eventName, eventProperties)
    }

    /**
     * Checks if the [Payload] is allowed to be forwarded to Braze.
     */
    private fun isPayloadAllowedEvent(
        event: String,
        properties: Map<String, String>
    ): Boolean {
        // Only the first whitelist entry with a matching name is used; any later duplicates are
        // ignored.
        val eventInfo = cache.cachedData.events.find {
            it.name == event
        }

        eventInfo?.let { destinationEvent ->
            val eventProperties = destinationEvent.properties

            // A whitelist entry with null or empty properties lets every payload with that event
            // name through.
            if (eventProperties.isNullOrEmpty()) {
                return true
            }

            // Every filter key must appear in the payload, which also guarantees the getValue call
            // below cannot throw.
            if (!properties.keys.containsAll(eventProperties.keys)) {
                return false
            }

            // The payload passes as soon as any listed value of any key is a substring of its
            // string value, e.g. filter plan to ["gold"] accepts plan = "gold_plus".
            eventProperties.forEach { item ->
                item.value.forEach { value ->
                    if (properties.getValue(item.key).contains(value)) {
                        return true
                    }
                }
            }
            // The required keys were present, but none of the listed values matched.
            return false
        } ?: return false
    }

    /**
     * Result of Braze Segment data filter fetching.
     */
    data class BrazeSegmentDataFilterResult(
        val whitelistEvents: BrazeDestinationFilterEvents,
        override val withApiError: Boolean = false
    ) : BaseRemoteDataResult(withApiError)
}
