/*
 * Reduces each screen state into the UI model; every state returns the previous model unchanged,
 * so the loading flag stays as it was.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import io.reactivex.functions.BiFunction

class IdentityProtectionReducer :
    BiFunction<IdentityProtectionUiModel, IdentityProtectionState, IdentityProtectionUiModel> {

    companion object {
        private val TAG: String = IdentityProtectionReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: IdentityProtectionUiModel,
        state: IdentityProtectionState
    ): IdentityProtectionUiModel {
        return previousModel
    }
}
