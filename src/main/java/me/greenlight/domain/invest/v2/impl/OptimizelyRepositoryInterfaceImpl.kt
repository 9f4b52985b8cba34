/*
 * Wraps the platform OptimizelyRepository for the invest module. Each invest OptimizelyFeature is
 * first mapped to its OptimizelyManager feature through toOptimizelyFeature, and then the lookup
 * runs. Both methods return the repository's Single<FeaturesResponse> unchanged, so subscription
 * and errors behave as the repository defines them.
 */
package me.greenlight.domain.invest.v2.impl

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.invest.dependencies.repository.OptimizelyFeature
import me.greenlight.invest.dependencies.repository.OptimizelyRepositoryInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.refresh.repository.OptimizelyRepository

@ExcludeFromGeneratedCoverageReport
class OptimizelyRepositoryInterfaceImpl @Inject constructor(
    private val optimizelyRepository: OptimizelyRepository,
) : OptimizelyRepositoryInterface {
    override fun getFeature(feature: OptimizelyFeature): Single<FeaturesResponse> {
        return optimizelyRepository.getFeature(feature.toOptimizelyFeature())
    }

    /**
     * The attribute map is forwarded as is, with no filtering or defaults added.
     */
    override fun getFeatureWithAttributes(
        feature: OptimizelyFeature,
        attributes: Map<String, String>
    ): Single<FeaturesResponse> {
        return optimizelyRepository.getFeatureWithAttributes(feature.toOptimizelyFeature(), attributes)
    }
}
