/*
 * Folds each emitted state into the next UI model. Only UpdateAddress changes it; every other
 * state returns the previous model unchanged.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import io.reactivex.functions.BiFunction

class VerifyIdentityReducer :
    BiFunction<VerifyIdentityUiModel, VerifyIdentityState, VerifyIdentityUiModel> {

  companion object {
    private const val TAG = "VerifyIdentityReducer"
  }

  override fun apply(
    previousModel: VerifyIdentityUiModel,
    state: VerifyIdentityState
  ): VerifyIdentityUiModel {
    return when (state) {
      VerifyIdentityState.Noop -> {
        previousModel
      }
      VerifyIdentityState.Navigated -> {
        previousModel
      }
      is VerifyIdentityState.UpdateAddress -> {
        // The address is nullable, so a null address clears billingAddress instead of keeping the
        // old one.
        previousModel.copy(billingAddress = state.address)
      }
      else -> previousModel
    }
  }
}
