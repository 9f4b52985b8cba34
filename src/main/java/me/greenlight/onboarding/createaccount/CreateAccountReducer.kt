/*
 * Folds each state into the UI model. The when has only an else branch, so every state returns the
 * previous model unchanged.
 */
package me.greenlight.onboarding.createaccount

import io.reactivex.functions.BiFunction

class CreateAccountReducer : BiFunction<CreateAccountUiModel, CreateAccountState, CreateAccountUiModel> {

    override fun apply(previousModel: CreateAccountUiModel, state: CreateAccountState): CreateAccountUiModel {
        return when (state) {
            else -> previousModel
        }
    }
}
