/*
 * Declares the forgot-password use case. perform maps each action to a stream of states, and only
 * reset, navigated and noop get their own named methods.
 */
package me.greenlight.app.onboarding.forgotpassword

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ForgotPasswordUseCase : UseCase<ForgotPasswordAction, ForgotPasswordState> {
    fun clickResetPassword(action: ForgotPasswordAction.ClickResetPassword): Flowable<out ForgotPasswordState>
    fun navigated(action: ForgotPasswordAction.Navigated): Flowable<out ForgotPasswordState>
    fun noop(action: ForgotPasswordAction.Noop): Flowable<out ForgotPasswordState>
}
