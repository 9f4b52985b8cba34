/*
 * Turns a funding-request error into a dialog state: outside production the text includes the
 * throwable's message, while production users see only a generic retry message.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.Env

/**
 * creates the issue with Dialog displayed to user
 */
internal object FundingRequestErrorFallback : Function<Throwable, MoveMoneyState> {
    override fun apply(it: Throwable) = MoveMoneyState.ShowDialog(
            when(Env.isProduction()) {
                false -> "Staging and Dev message " +
                        "\n=========" +
                        "\nFunding request api returned an error \n===========\n${it.message}"
                else -> "An issue occurred while loading request, please try again later."
            })
}
