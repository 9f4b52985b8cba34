/*
 * Declares the confirm-code use case, which turns each action that needs work into a stream of
 * confirm-code states for the screen.
 */
package me.greenlight.app.onboarding.confirmcode

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

/**
 * The implementation's perform routes every action to these handlers, and each one can also be
 * called directly.
 */
interface ConfirmCodeUseCase : UseCase<ConfirmCodeAction, ConfirmCodeState> {
    fun confirmAccessToken(action: ConfirmCodeAction.ConfirmAccessToken): Flowable<out ConfirmCodeState>
    fun requestVoicePin(action: ConfirmCodeAction.RequestVoicePin): Flowable<out ConfirmCodeState>
    fun login(action: ConfirmCodeAction.Login): Flowable<out ConfirmCodeState>
    fun setProgress(action: ConfirmCodeAction.SetProgress): Flowable<out ConfirmCodeState>
    fun navigated(action: ConfirmCodeAction.Navigated): Flowable<out ConfirmCodeState>
    fun noop(action: ConfirmCodeAction.Noop): Flowable<out ConfirmCodeState>
}
