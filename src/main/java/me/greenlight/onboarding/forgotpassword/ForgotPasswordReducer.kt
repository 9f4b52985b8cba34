/*
 * Folds each forgot-password state into the next UI model. Every branch returns the previous model
 * unchanged, so the loading flag is never changed here.
 */
package me.greenlight.onboarding.forgotpassword

import io.reactivex.functions.BiFunction

class ForgotPasswordReducer: BiFunction<ForgotPasswordUiModel, ForgotPasswordState, ForgotPasswordUiModel> {

    companion object {
        private const val TAG = "ForgotPasswordReducer"
    }

    override fun apply(previousModel: ForgotPasswordUiModel, state: ForgotPasswordState): ForgotPasswordUiModel =
            when(state) {
                is ForgotPasswordState.ResetPasswordClicked.Success -> {
                    previousModel
                }
                is ForgotPasswordState.ResetPasswordClicked.Error -> {
                    previousModel
                }

                ForgotPasswordState.Navigated,
                ForgotPasswordState.ForgotUsernameClicked,
                ForgotPasswordState.Noop -> {
                    previousModel
                }
            }
}
