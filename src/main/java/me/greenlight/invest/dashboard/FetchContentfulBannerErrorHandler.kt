package me.greenlight.invest.dashboard

internal object FetchContentfulBannerErrorHandler : (Throwable) -> InvestDashboardState {
    /**
     * A banner failure gives Noop, so a refresh goes on without the banner.
     */
    override fun invoke(e: Throwable): InvestDashboardState = InvestDashboardState.Noop
}
