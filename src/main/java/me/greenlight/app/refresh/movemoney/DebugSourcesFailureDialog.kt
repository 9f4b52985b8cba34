/*
 * Converts a Throwable from the move-funds sources request into a dialog state for the move-money
 * screen.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.Env

class DebugSourcesFailureDialog : Function<Throwable, MoveMoneyState> {

    override fun apply(it: Throwable): MoveMoneyState.ShowDialog {
        // Outside production the dialog includes the raw error message for diagnosis, while
        // production shows only a generic retry text.
        val message = if (!Env.isProduction()) {
            "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
        } else {
            "Oops...something went wrong. Please try again later."
        }
        return MoveMoneyState.ShowDialog(message)
    }
}
