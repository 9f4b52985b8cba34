/*
 * Declares one method per login action, each turning that action into a Flowable of LoginState
 * values, which fits the UseCase typing of LoginAction inputs and LoginState outputs.
 */
package me.greenlight.app.onboarding.login

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface LoginUseCase : UseCase<LoginAction, LoginState> {
    /**
     * With `out`, an implementation may return a narrower stream, such as
     * Flowable<RequestedAccessWithPhoneNumber>.
     */
    fun requestAccessWithPhoneNumber(requestWithPhoneNumber: LoginAction.AccessRequestWithPhoneNumber): Flowable<out LoginState>
    fun requestAccessWithUsername(requestWithUsername: LoginAction.AccessRequestWithUsername): Flowable<out LoginState>
    fun clickLogin(clickLogin: LoginAction.ClickLogin): Flowable<out LoginState>
    fun validateOpened(validateOpened: LoginAction.OpenValidate): Flowable<out LoginState>
    fun confirmRoleOpened(confirmRoleOpened: LoginAction.OpenConfirmRole): Flowable<out LoginState>
    fun navigated(navigated: LoginAction.Navigated): Flowable<out LoginState>
    fun noop(noop: LoginAction.Noop): Flowable<out LoginState>
}
