package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object OnCardSuccessPortfolioErrorMapper : Function<Throwable, DashboardState> {

    /**
     * Falls back to the throwable's description when it carries no message.
     */
    override fun apply(it: Throwable): DashboardState.PortFolioError? =
        DashboardState.PortFolioError(it.message ?: it.toString())
}
