/*
 * Combines the previous create-account UI model with each new state to produce the next one. Every
 * state currently maps to the previous model, so this reducer never changes the UI model.
 */
package me.greenlight.app.onboarding.createaccount

import io.reactivex.functions.BiFunction

class CreateAccountReducer :
    BiFunction<CreateAccountUiModel, CreateAccountState, CreateAccountUiModel> {
    override fun apply(
        previousModel: CreateAccountUiModel,
        state: CreateAccountState
    ): CreateAccountUiModel {
        // The when is used as an expression with no else, so it compiles only while every state is
        // listed. A new state must be added here.
        return when (state) {
            is CreateAccountState.EmailValidated,
            is CreateAccountState.EmailSuggestionClicked,
            is CreateAccountState.RegisterClicked,
            is CreateAccountState.Error,
            CreateAccountState.UpdateUser,
            CreateAccountState.SetProgress,
            CreateAccountState.NextRegisterStep,
            CreateAccountState.Navigated,
            CreateAccountState.Noop,
            is CreateAccountState.DeeplinkFetched -> {
                // no state changes the ui model
                previousModel
            }
        }
    }


    companion object {
        private val TAG = CreateAccountReducer::class.java.simpleName
    }
}
