/*
 * Supplies feature toggle results computed from the cached family plan through
 * PlanBasedFeatureToggleMapping. Results are kept in one list guarded by one lock. Reads fill the
 * list lazily once a known plan is cached. loadFeatureToggles always rebuilds the list and reports
 * whether the plan was known.
 */
package me.greenlight.featuretoggle.datasource

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider
import me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.FamilyPlanCache

class PlanBasedFeatureToggleDataSource(
    private val cache: FamilyPlanCache = FamilyPlanCache.NoOpCache,
    private val planBasedFeatureToggleMapping: PlanBasedFeatureToggleMapping,
) : BaseFeatureToggleProvider.FeatureToggleDataSource, FeatureToggleCoroutineWorker {

    companion object {
        const val TAG = "PlanBasedFeatureToggleDataSource"
    }

    private val plan
        get() = cache.loadFamilyPlan() ?: FamilyPlanType.UNKNOWN

    private val readWriteToggleLock = Object()

    private val toggleResults = mutableListOf<FeatureToggleResult>()

    override fun getFeatureToggleResults(): List<FeatureToggleResult> =
        synchronized(readWriteToggleLock) {
            // An empty list with an UNKNOWN plan stays empty, so a later read tries again once the
            // cache holds a plan. A filled list is reused until loadFeatureToggles replaces it.
            if (toggleResults.isEmpty() && plan != FamilyPlanType.UNKNOWN) {
                toggleResults.addAll(planBasedFeatureToggleMapping.getPlanResults(plan))
            }
            return@synchronized toggleResults.toList()
        }
    override val priority: Int = 9999

    override val requireAuthentication: Boolean = true

    override suspend fun loadFeatureToggles(): Boolean {
        synchronized(readWriteToggleLock) {
            toggleResults.clear()
            toggleResults.addAll(planBasedFeatureToggleMapping.getPlanResults(plan))
        }
        // Results for an UNKNOWN plan are still stored above; only this return value tells the
        // caller that no plan was cached.
        return plan != FamilyPlanType.UNKNOWN
    }
}
