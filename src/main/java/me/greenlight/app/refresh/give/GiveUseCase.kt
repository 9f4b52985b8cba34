/*
 * Maps each GiveAction to a stream of GiveState, with separate entry points for start, navigated
 * and noop.
 */
package me.greenlight.app.refresh.give

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface GiveUseCase : UseCase<GiveAction, GiveState> {

    fun start(action: GiveAction.Start): Flowable<out GiveState>

    fun navigated(action: GiveAction.Navigated): Flowable<out GiveState>

    fun noop(action: GiveAction.Noop): Flowable<out GiveState>
}
