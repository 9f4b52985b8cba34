package me.greenlight.settings.parent.inappreferral

import io.reactivex.functions.BiFunction

class InAppReferralReducer: BiFunction<InAppReferralUiModel, InAppReferralState, InAppReferralUiModel> {

    companion object {
        private const val TAG = "InAppReferralReducer"
    }

    override fun apply(previousModel: InAppReferralUiModel, state: InAppReferralState): InAppReferralUiModel {
        // Every state keeps the previous UI model unchanged; as an exhaustive when, any new state
        // needs a branch here.
        return when(state) {
            is InAppReferralState.Navigated -> { previousModel }
            is InAppReferralState.Noop -> { previousModel }
        }
    }

}
