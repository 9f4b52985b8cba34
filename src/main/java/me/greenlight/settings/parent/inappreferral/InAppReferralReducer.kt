/*
 * Folds each InAppReferralState into the previous InAppReferralUiModel.
 */
package me.greenlight.settings.parent.inappreferral

import io.reactivex.functions.BiFunction

class InAppReferralReducer: BiFunction<InAppReferralUiModel, InAppReferralState, InAppReferralUiModel> {

    companion object {
        private const val TAG = "InAppReferralReducer"
    }

    /**
     * Every branch returns previousModel unchanged, so no state alters the UI model here.
     */
    override fun apply(previousModel: InAppReferralUiModel, state: InAppReferralState): InAppReferralUiModel {
        return when(state) {
            is InAppReferralState.Navigated -> { previousModel }
            is InAppReferralState.Noop -> { previousModel }
            else -> previousModel
        }
    }

}
