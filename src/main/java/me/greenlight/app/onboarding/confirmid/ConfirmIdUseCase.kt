/*
 * Declares one handler per confirm-ID action, each turning an action into a Flowable stream of
 * ConfirmIdState values. The `out` projection lets an implementation return a stream typed to any
 * one state subtype.
 */
package me.greenlight.app.onboarding.confirmid

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ConfirmIdUseCase : UseCase<ConfirmIdAction, ConfirmIdState> {

    fun noop(action: ConfirmIdAction.Noop): Flowable<out ConfirmIdState>

    fun navigated(action: ConfirmIdAction.Navigated): Flowable<out ConfirmIdState>

    fun setProgress(action: ConfirmIdAction.SetProgress): Flowable<out ConfirmIdState>

    fun verifyIdentity(action : ConfirmIdAction.VerifyIdentity) : Flowable<out ConfirmIdState>

    fun googlePlaceLookup(action : ConfirmIdAction.OnGooglePlace) : Flowable<out ConfirmIdState>
}
