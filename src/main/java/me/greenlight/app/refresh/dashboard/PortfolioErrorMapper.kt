package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

/**
 * Only the throwable's message is kept; a throwable without one is described by its string form.
 */
object PortfolioErrorMapper: Function<Throwable,DashboardState> {
    override fun apply(t: Throwable): DashboardState.PortFolioError? {
        return (t.message ?: t.toString()).let {
            DashboardState.PortFolioError(it)
        }
    }
}
