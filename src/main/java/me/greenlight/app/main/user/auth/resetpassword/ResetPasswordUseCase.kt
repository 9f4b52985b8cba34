/*
 * Declares the reset-password use case, with one handler per action and each handler returning a
 * stream of states that the UseCase entry point dispatches to.
 */
package me.greenlight.app.main.user.auth.resetpassword

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ResetPasswordUseCase : UseCase<ResetPasswordAction, ResetPasswordState> {

  fun clickResetPassword(action: ResetPasswordAction.ClickResetPassword): Flowable<out ResetPasswordState>

  fun navigated(action: ResetPasswordAction.Navigated): Flowable<out ResetPasswordState>

  fun noop(action: ResetPasswordAction.Noop): Flowable<out ResetPasswordState>
}
