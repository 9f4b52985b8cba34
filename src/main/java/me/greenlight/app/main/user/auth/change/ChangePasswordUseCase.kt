/*
 * Contract for the change-password use case: perform from UseCase plus one handler for each
 * action, each returning a stream of ChangePasswordState values.
 */
package me.greenlight.app.main.user.auth.change

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ChangePasswordUseCase : UseCase<ChangePasswordAction, ChangePasswordState> {
    fun clickForgotPassword(action: ChangePasswordAction.ClickForgotPassword): Flowable<out ChangePasswordState>
    fun clickSavePassword(action: ChangePasswordAction.ClickSavePassword): Flowable<out ChangePasswordState>
}
