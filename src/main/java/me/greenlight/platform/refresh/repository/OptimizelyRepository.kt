/*
 * Declares feature lookups that return a FeaturesResponse for one feature, optionally with extra
 * string attributes, which default to an empty map.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.refresh.optimizely.OptimizelyManager

interface OptimizelyRepository {
    fun getFeature(feature: OptimizelyManager.Feature): Single<FeaturesResponse>
    fun getFeatureWithAttributes(feature: OptimizelyManager.Feature, attributes: Map<String, String> = emptyMap()): Single<FeaturesResponse>
}
