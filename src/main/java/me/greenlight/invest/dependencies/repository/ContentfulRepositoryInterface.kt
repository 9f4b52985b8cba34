/*
 * Streams BannerModel values for a BannerType; being a Flowable, it may emit more than once.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Flowable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface ContentfulRepositoryInterface {
    fun fetchBanner(bannerType: BannerType): Flowable<BannerModel>
}
