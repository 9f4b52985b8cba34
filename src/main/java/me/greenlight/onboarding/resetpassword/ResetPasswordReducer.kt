/*
 * Returns the previous ui model for every state, so no state ever changes the ui model.
 */
package me.greenlight.onboarding.resetpassword

import io.reactivex.functions.BiFunction

class ResetPasswordReducer :
    BiFunction<ResetPasswordUiModel, ResetPasswordState, ResetPasswordUiModel> {

    override fun apply(
        previousModel: ResetPasswordUiModel,
        state: ResetPasswordState
    ): ResetPasswordUiModel {
        return previousModel
    }
}
