/*
 * Wraps a fetched banner, unchanged, in the banner success state, while banner failures go through
 * the separate Noop mapper.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.contentful.models.BannerModel

internal object FetchContentfulBannerSuccess : (BannerModel) -> InvestDashboardState {
    override fun invoke(banner: BannerModel): InvestDashboardState {
        return InvestDashboardState.ContentfulBannerFetched.Success(banner)
    }
}
