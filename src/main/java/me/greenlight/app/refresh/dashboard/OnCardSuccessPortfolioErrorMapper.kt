package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object OnCardSuccessPortfolioErrorMapper : Function<Throwable, DashboardState> {

    /**
     * Returns null instead of a state when the throwable carries no message.
     */
    override fun apply(it: Throwable): DashboardState.PortFolioError? =
        it.message?.let { DashboardState.PortFolioError(it) }
}
