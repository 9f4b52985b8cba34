/*
 * Maps an error raised while turning the card on to that action's own error state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object TurnCardOnErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState.TurnCardOn.Error =
        DashboardState.TurnCardOn.Error(it)
}
