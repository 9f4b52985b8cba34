/*
 * Folds each InAppReferralState into the screen's ui model. Every branch, including Navigated and
 * Noop, returns the previous model unchanged, so the loading flag is never altered here.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import io.reactivex.functions.BiFunction

class InAppReferralReducer :
    BiFunction<InAppReferralUiModel, InAppReferralState, InAppReferralUiModel> {

    override fun apply(
        previousModel: InAppReferralUiModel,
        state: InAppReferralState
    ): InAppReferralUiModel = when (state) {
        InAppReferralState.Navigated -> previousModel
        InAppReferralState.Noop -> previousModel
        else -> previousModel
    }

    companion object {
        private val TAG = InAppReferralReducer::class.java.simpleName
    }
}
