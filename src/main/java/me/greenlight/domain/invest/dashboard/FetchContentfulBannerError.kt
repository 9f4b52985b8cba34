package me.greenlight.domain.invest.dashboard

/**
 * A banner failure gives Noop, so a refresh goes on without the banner.
 */
internal object FetchContentfulBannerError : (Throwable) -> InvestDashboardState {
    override fun invoke(e: Throwable): InvestDashboardState = InvestDashboardState.Noop
}
