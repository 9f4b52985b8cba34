/*
 * Declares the confirm-phone use case, with one handler per action kind, each turning an action
 * into a stream of states.
 */
package me.greenlight.app.onboarding.confirmphone

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ConfirmPhoneUseCase :
    UseCase<ConfirmPhoneAction, ConfirmPhoneState> {
    /**
     * Returning Flowable<out ConfirmPhoneState> lets an implementation emit any subtype, such as
     * RequestedAccess.Success or Error.
     */
    fun accessRequest(action: ConfirmPhoneAction.AccessRequest):
            Flowable<out ConfirmPhoneState>

    fun validateOpened(action: ConfirmPhoneAction.OpenValidate):
            Flowable<out ConfirmPhoneState>

    fun confirmRoleOpened(action: ConfirmPhoneAction.OpenConfirmRole):
            Flowable<out ConfirmPhoneState>

    fun navigated(action: ConfirmPhoneAction.Navigated):
            Flowable<out ConfirmPhoneState>

    fun noop(action: ConfirmPhoneAction.Noop):
            Flowable<out ConfirmPhoneState>
}
