/*
 * Folds each verify-identity state into the UI model. Only UpdateAddress changes it, by replacing
 * billingAddress on a copy.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import io.reactivex.functions.BiFunction

class VerifyIdentityReducer : BiFunction<VerifyIdentityUiModel, VerifyIdentityState, VerifyIdentityUiModel> {
    companion object {
        private val TAG = VerifyIdentityReducer::class.java.simpleName
    }

    /**
     * Navigated and Noop are matched explicitly but behave exactly like the else branch.
     */
    override fun apply(previousModel: VerifyIdentityUiModel, state: VerifyIdentityState): VerifyIdentityUiModel =
            when (state) {
                is VerifyIdentityState.Navigated -> previousModel
                is VerifyIdentityState.Noop -> previousModel
                is VerifyIdentityState.UpdateAddress -> previousModel.copy(billingAddress = state.address)
                else -> previousModel
            }

}
