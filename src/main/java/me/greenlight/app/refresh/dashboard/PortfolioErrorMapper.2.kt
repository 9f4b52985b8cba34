package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object PortfolioErrorMapper : Function<Throwable, DashboardState> {

    /**
     * Keeps only the error's message. An error without a message is described by its string form.
     */
    override fun apply(error: Throwable): DashboardState.PortFolioError? {
        val errorMessage = error.message ?: error.toString()

        return errorMessage.let {
            DashboardState.PortFolioError(it)
        }

    }

}
