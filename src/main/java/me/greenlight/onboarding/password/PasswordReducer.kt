/*
 * Reduces each state into the UI model; with only an else branch, every state returns the previous
 * model unchanged.
 */
package me.greenlight.onboarding.password

import io.reactivex.functions.BiFunction

class PasswordReducer : BiFunction<PasswordUiModel, PasswordState, PasswordUiModel> {

    override fun apply(previousModel: PasswordUiModel, state: PasswordState): PasswordUiModel {
        return when (state) {
            else -> previousModel
        }
    }
}
