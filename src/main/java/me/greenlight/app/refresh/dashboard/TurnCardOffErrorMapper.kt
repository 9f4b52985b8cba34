/*
 * Maps an error raised while turning the card off to that action's own error state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object TurnCardOffErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState.TurnCardOff.Error =
        DashboardState.TurnCardOff.Error(it)
}
