package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

/**
 * Only the throwable's message is kept; a throwable without one yields no state.
 */
object PortfolioErrorMapper: Function<Throwable,DashboardState> {
    override fun apply(t: Throwable): DashboardState.PortFolioError? {
        return t.message?.let {
            DashboardState.PortFolioError(it)
        }
    }
}
