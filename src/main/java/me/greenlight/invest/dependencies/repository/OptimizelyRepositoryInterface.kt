/*
 * Fetches an OptimizelyFeature's state as an RxJava Single, either plainly or with string
 * attributes that default to an empty map.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.optimizely.FeaturesResponse

interface OptimizelyRepositoryInterface {
    fun getFeature(feature: OptimizelyFeature): Single<FeaturesResponse>
    fun getFeatureWithAttributes(
        feature: OptimizelyFeature,
        attributes: Map<String, String> = mapOf()
    ): Single<FeaturesResponse>
}
