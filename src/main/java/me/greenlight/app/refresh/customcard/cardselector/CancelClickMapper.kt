/*
 * Maps any Unit click event to the single ShowCancelDialog action, ignoring its input, for an
 * RxJava map step.
 */
package me.greenlight.app.refresh.customcard.cardselector

import io.reactivex.functions.Function

import me.greenlight.app.refresh.customcard.CustomCardAction

internal object CancelClickMapper : Function<Unit, CustomCardAction.ShowCancelDialog> {
    override fun apply(t: Unit): CustomCardAction.ShowCancelDialog {
        return CustomCardAction.ShowCancelDialog
    }
}
