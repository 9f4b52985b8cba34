/*
 * Wraps a fetched banner model, unchanged, in the ContentfulBannerFetched.Success state.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.dependencies.repository.BannerModel

internal object FetchContentfulBannerSuccessMapper : (BannerModel) -> InvestDashboardState {
    override fun invoke(it: BannerModel) = InvestDashboardState.ContentfulBannerFetched.Success(it)
}
