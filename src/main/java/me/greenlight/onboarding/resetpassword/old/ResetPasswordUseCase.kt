/*
 * Declares one handler for each reset-password action, and each handler returns a Flowable of the
 * states that action produces.
 */
package me.greenlight.onboarding.resetpassword.old

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ResetPasswordUseCase : UseCase<ResetPasswordAction, ResetPasswordState> {

    fun clickResetPassword(action: ResetPasswordAction.ClickResetPassword): Flowable<out ResetPasswordState>

    fun navigated(action: ResetPasswordAction.Navigated): Flowable<out ResetPasswordState>

    fun noop(action: ResetPasswordAction.Noop): Flowable<out ResetPasswordState>
}
