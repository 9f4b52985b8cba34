/*
 * Password use case contract: besides mapping actions to states as a UseCase, it names handlers
 * for sign-in, navigation and no-op actions, each returning a stream of states.
 */
package me.greenlight.app.onboarding.password

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface PasswordUseCase: UseCase<PasswordAction, PasswordState> {
    fun clickSignIn(action: PasswordAction.ClickSignIn): Flowable<out PasswordState>
    fun navigated(action: PasswordAction.Navigated): Flowable<out PasswordState>
    fun noop(action: PasswordAction.Noop): Flowable<out PasswordState>
}
