package me.greenlight.domain.invest.dashboard

/**
 * Returns Unit, so a banner failure produces no dashboard state at all.
 */
internal object FetchContentfulBannerError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        InvestDashboardState.ShowFullErrorScreen.let { }
    }
}
