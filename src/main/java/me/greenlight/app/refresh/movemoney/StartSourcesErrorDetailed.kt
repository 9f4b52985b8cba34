package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.Env

/**
 * creates the issue with Dialog displayed to user with details about why the call failed
 */
internal object StartSourcesErrorDetailed : Function<Throwable, MoveMoneyState> {

    /**
     * Outside production the dialog names the failed movefunds/sources call and the throwable's
     * message; production shows only a generic retry prompt.
     */
    override fun apply(it: Throwable) = MoveMoneyState.ShowDialog(
        when(Env.isProduction()) {
            false -> "Staging and Dev message " +
                    "\n=========" +
                    "\nmovefunds/sources call failed. Error=${it.message}"
            else -> "Oops...something went wrong. Please try again later."
        })
}
