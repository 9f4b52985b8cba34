package me.greenlight.invest.dashboard

internal object FetchContentfulBannerErrorHandler : (Throwable) -> Unit {
    /**
     * Returns Unit, so a banner failure produces no dashboard state.
     */
    override fun invoke(e: Throwable) {
        val errorEvent = InvestDashboardState.ShowFullErrorScreen
    }
}
