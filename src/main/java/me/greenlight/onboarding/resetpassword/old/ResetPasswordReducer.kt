/*
 * Maps each reset-password state onto the UI model, and every state returns the previous model
 * unchanged.
 */
package me.greenlight.onboarding.resetpassword.old

import io.reactivex.functions.BiFunction

class ResetPasswordReducer : BiFunction<ResetPasswordUiModel, ResetPasswordState, ResetPasswordUiModel> {
    override fun apply(previousModel: ResetPasswordUiModel, state: ResetPasswordState): ResetPasswordUiModel {
        // The when covers the whole sealed state hierarchy, so adding a state subclass forces a
        // new branch here.
        return when (state) {
            is ResetPasswordState.ResetPasswordClicked.Success,
            is ResetPasswordState.ResetPasswordClicked.Error,
            ResetPasswordState.Navigated,
            ResetPasswordState.Noop -> previousModel
        }
    }

    companion object {
        private val TAG = ResetPasswordReducer::class.java.simpleName
    }
}
