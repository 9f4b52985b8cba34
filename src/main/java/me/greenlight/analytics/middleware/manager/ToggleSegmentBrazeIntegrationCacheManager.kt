/*
 * Keeps a cached Boolean for the Segment–Braze integration feature toggle, refreshing it from the
 * growth marketing use case when the cache is missing or expired. validate logs the cache state,
 * then fetches synchronously. A failed fetch yields the cached value flagged withApiError, which
 * validate ignores, so lastCacheUpdate keeps its old value. updateFeatureToggleCache writes the
 * value and stamps the update time.
 */
package me.greenlight.analytics.middleware.manager

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.analytics.middleware.TtlCache
import me.greenlight.analytics.middleware.data.BaseRemoteDataResult
import me.greenlight.analytics.middleware.data.SegmentBrazeIntegrationDataCache
import me.greenlight.analytics.middleware.manager.base.BaseTtlCacheManager
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.zone.ZoneRulesException

import timber.log.Timber

@Singleton
class ToggleSegmentBrazeIntegrationCacheManager @Inject constructor(
    private val growthMarketingUseCase: GrowthMarketingUseCase
) : BaseTtlCacheManager() {

    internal val cache = SegmentBrazeIntegrationDataCache()

    override fun validate() {
        val cacheState = cache.cacheState
        logCacheState(
            cache.description,
            cacheState,
            cache.cachedData
        )

        when (cacheState) {
            TtlCache.CacheState.NOT_CACHED,
            TtlCache.CacheState.EXPIRED -> {
                // blockingGet holds the calling thread until the remote Single emits. Errors never
                // reach here because onErrorReturn turns them into a result.
                val fetchState = fetchFeatureToggle().blockingGet()
                // On API error the cache is left untouched, so a later validate sees the same
                // state and tries the fetch again.
                if (!fetchState.withApiError) {
                    updateFeatureToggleCache(fetchState.isEnabled)
                }
            }
            else -> { }
        }
    }

    internal fun fetchFeatureToggle(): Single<FeatureToggleResult> =
        growthMarketingUseCase.getToggleGrowthMarketingSegmentBrazeIntegration()
            .doOnSubscribe {
                Timber.d(
                    "Fetching from remote: " +
                        GrowthFeatureToggleRegistrar.marketingSegmentBrazeIntegration.name + "."
                )
            }
            .map { FeatureToggleResult(it) }
            .onErrorReturn {
                Timber.d(
                    "Optimizely API has failed. Using cached or default value " +
                        cache.cachedData + "."
                )
                // The fallback reports whatever value is currently cached, and marks it so callers
                // can tell it did not come from the remote toggle.
                FeatureToggleResult(
                    isEnabled = cache.cachedData,
                    withApiError = true
                )
            }

    internal fun updateFeatureToggleCache(featureToggleValue: Boolean) {
        cache.apply {
            Timber.d("Updating cache for $description.")
            cachedData = featureToggleValue
            lastCacheUpdate = getDateTimeNow()
        }
    }

    /**
     * LocalDateTime.now() depends on the system default zone rules. If they cannot be loaded, the
     * time is taken from the current instant in a fixed zone instead.
     */
    private fun getDateTimeNow(): LocalDateTime = try {
        LocalDateTime.now()

    } catch (e: ZoneRulesException) {
        GLLog.e("ToggleSegmentBrazeIntegrationCacheManager", e.stackTraceToString())

        Instant.now()
            .let { instantVal ->
                LocalDateTime.ofInstant(
                    instantVal,
                    ZoneId.of("America/New_York")
                )
            }
    }

    /**
     * withApiError defaults to false, so a successful mapping passes only the toggle value.
     */
    data class FeatureToggleResult(
        val isEnabled: Boolean,
        override val withApiError: Boolean = false
    ) : BaseRemoteDataResult(withApiError)
}
