/*
 * Contract mapping forgot-password actions to state streams, with handlers for reset, navigated
 * and no-op actions; out-variance lets each return a stream of any state subtype.
 */
package me.greenlight.onboarding.forgotpassword

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ForgotPasswordUseCase : UseCase<ForgotPasswordAction, ForgotPasswordState> {
    fun clickResetPassword(action: ForgotPasswordAction.ClickResetPassword): Flowable<out ForgotPasswordState>
    fun navigated(action: ForgotPasswordAction.Navigated): Flowable<out ForgotPasswordState>
    fun noop(action: ForgotPasswordAction.Noop): Flowable<out ForgotPasswordState>
}
