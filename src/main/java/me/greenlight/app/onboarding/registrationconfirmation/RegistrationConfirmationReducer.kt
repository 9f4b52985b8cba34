/*
 * Folds each screen state into the ui model. Every state returns the previous model unchanged, so
 * the view keeps getting the default model with loading false.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import io.reactivex.functions.BiFunction

internal class RegistrationConfirmationReducer
: BiFunction<RegistrationConfirmationUiModel, RegistrationConfirmationState, RegistrationConfirmationUiModel> {

    override fun apply(
        previousModel: RegistrationConfirmationUiModel, state: RegistrationConfirmationState
    ): RegistrationConfirmationUiModel {
        // No state changes the ui model.
        return when (state) {
            // The when covers the sealed state class exhaustively, so a new state subclass needs a
            // branch here before it compiles.
            RegistrationConfirmationState.ClickNext -> previousModel
            RegistrationConfirmationState.SetProgress -> previousModel
            RegistrationConfirmationState.Navigated -> previousModel
            RegistrationConfirmationState.Noop -> previousModel
            RegistrationConfirmationState.SignOut -> previousModel
        }
    }

    companion object {
        private val TAG = RegistrationConfirmationReducer::class.java.simpleName
    }

}
