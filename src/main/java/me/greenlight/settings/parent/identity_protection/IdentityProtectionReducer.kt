package me.greenlight.settings.parent.identity_protection

import io.reactivex.functions.BiFunction

/**
 * Folds each state into the UI model. Since apply returns its input, the model stays as it
 * started, for example default() with loading false.
 */
class IdentityProtectionReducer :
    BiFunction<IdentityProtectionUiModel, IdentityProtectionState, IdentityProtectionUiModel> {

    companion object {
        private val TAG = IdentityProtectionReducer::class.java.simpleName
    }


    // No state changes the UI model; the previous one is kept as is.
    override fun apply(
        previousModel: IdentityProtectionUiModel,
        state: IdentityProtectionState
    ): IdentityProtectionUiModel {
        return previousModel
    }
}
