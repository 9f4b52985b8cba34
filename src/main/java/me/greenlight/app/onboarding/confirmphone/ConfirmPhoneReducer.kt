/*
 * Maps each confirm-phone state onto the previous UI model. Every branch returns that model
 * unchanged, so this reducer never moves the UI model away from its starting value.
 */
package me.greenlight.app.onboarding.confirmphone

import io.reactivex.functions.BiFunction

class ConfirmPhoneReducer :
    BiFunction<ConfirmPhoneUiModel, ConfirmPhoneState, ConfirmPhoneUiModel> {

    // No state currently changes the UI model.
    override fun apply(previousModel: ConfirmPhoneUiModel, state: ConfirmPhoneState) =
        when (state) {
            is ConfirmPhoneState.RequestedAccess.Success -> previousModel
            is ConfirmPhoneState.RequestedAccess.Error -> previousModel
            is ConfirmPhoneState.LoginOpened -> previousModel
            is ConfirmPhoneState.LoginOpenedWithoutPhoneNumber -> previousModel
            is ConfirmPhoneState.ValidateOpened -> previousModel
            is ConfirmPhoneState.ConfirmRoleOpened -> previousModel
            // The when is used as the return value, so it must cover every state in the sealed
            // class. A newly added state fails to compile until it gets a branch here.
            ConfirmPhoneState.Navigated,
            ConfirmPhoneState.Noop -> previousModel
        }

    companion object {
        private val TAG = ConfirmPhoneReducer::class.java.simpleName
    }
}
