/*
 * Adapts the Contentful repository to the invest module's repository interface: the requested
 * banner type is mapped to the Contentful enum, the Contentful banner stream is fetched, and each
 * emitted banner is mapped back to the invest BannerModel.
 */
package me.greenlight.domain.invest.v2.impl

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.contentful.ContentfulRepository
import me.greenlight.invest.dependencies.repository.BannerModel
import me.greenlight.invest.dependencies.repository.BannerType
import me.greenlight.invest.dependencies.repository.ContentfulRepositoryInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ContentfulRepositoryInterfaceImpl @Inject constructor(
    private val contentfulRepository: ContentfulRepository
) : ContentfulRepositoryInterface {
    /**
     * Only emitted items are converted; errors and completion from the underlying Flowable pass
     * through unchanged.
     */
    override fun fetchBanner(bannerType: BannerType): Flowable<BannerModel> =
        contentfulRepository.fetchBanner(bannerType.toBannerType())
            .map { it.toInvestBannerModel() }

}
