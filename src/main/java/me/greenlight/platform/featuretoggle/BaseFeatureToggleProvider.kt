/*
 * Resolves a feature toggle's value from prioritised data sources, then passes the result through
 * a chain of interceptors. The chosen source is the first one, in descending priority order, whose
 * results include the toggle's name. If no source has it, the toggle's default value is used. Each
 * interceptor then receives the previous interceptor's output.
 */
package me.greenlight.platform.featuretoggle

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

class BaseFeatureToggleProvider constructor(
    private val dataSources: List<FeatureToggleDataSource>,
    private val resultInterceptors: List<FeatureToggleResultInterceptor>
) : FeatureToggleProvider {

    companion object {
        const val TAG = "FeatureToggle"
    }

    /**
     * sortedByDescending is stable, so sources with equal priority are tried in their list order.
     */
    override fun provide(toggle: FeatureToggle): FeatureToggleResult {
        // The highest-priority source that knows the toggle wins; otherwise fall back to the toggle's default
        val featureToggle: FeatureToggleResult = dataSources
            .sortedByDescending { it.priority }
            .firstOrNull { it.getFeatureToggleResults().map(FeatureToggleResult::name).contains(toggle.name)}
            ?.getFeatureToggleResults()?.firstOrNull { it.name == toggle.name } ?:
                FeatureToggleResult(
                    toggle.name,
                    toggle.defaultValue
                )

        // Interceptors run in list order. With an empty list the resolved result is returned
        // unchanged.
        return resultInterceptors.fold(featureToggle) { result, interceptor ->
            interceptor.intercept(result)
        }
    }

    interface FeatureToggleDataSource {
        val priority: Int
        fun getFeatureToggleResults(): List<FeatureToggleResult>
    }

    interface FeatureToggleResultInterceptor {
        fun intercept(result: FeatureToggleResult): FeatureToggleResult
    }
}
