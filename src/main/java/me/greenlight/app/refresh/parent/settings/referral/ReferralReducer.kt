/*
 * Turns referral states into side effects on the UI model. Rather than building a new model, it
 * pushes a data model onto the matching subject and returns the same previous instance.
 */
package me.greenlight.app.refresh.parent.settings.referral

import io.reactivex.functions.BiFunction
import me.greenlight.app.refresh.parent.settings.referral.ReferralDataModel.ErrorDataModel
import me.greenlight.app.refresh.parent.settings.referral.ReferralDataModel.LoadingDataModel
import me.greenlight.app.refresh.parent.settings.referral.ReferralDataModel.TokenDataModel

class ReferralReducer : BiFunction<ReferralUiModel, ReferralState, ReferralUiModel> {

    override fun apply(previousModel: ReferralUiModel, state: ReferralState): ReferralUiModel {
        // Loading, Success and Error each emit to their own subject. Navigated, Noop and any other
        // state leave the model unchanged and emit nothing. A PublishSubject keeps no value, so
        // anything emitted before the presenter subscribes is lost.
        return when (state) {
            is ReferralState.Loading -> previousModel.apply {
                loadingDataModel.onNext(LoadingDataModel)
            }
            is ReferralState.Started.Success -> previousModel.apply {
                tokenDataModel.onNext(
                    TokenDataModel(
                        accessToken = state.accessToken,
                        expiresIn = state.expiresIn,
                        scopes = state.scopes
                    )
                )
            }
            is ReferralState.Started.Error -> previousModel.apply {
                errorDataModel.onNext(
                    ErrorDataModel(
                        message = state.message,
                        dialogConfig = state.dialogConfig
                    )
                )
            }
            else -> previousModel
        }
    }
}
