/*
 * Folds each settings state into the previous UI model, copying in only the field that state
 * carries.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.BiFunction

class ParentSettingsReducer : BiFunction<ParentSettingsUiModel,
    ParentSettingsState,
    ParentSettingsUiModel> {

  override fun apply(previousModel: ParentSettingsUiModel,
                     state: ParentSettingsState): ParentSettingsUiModel {
    var model = previousModel
    // Example: a Start state replaces currentPricingPlanStatus, while wallet and
    // isFeatureAutofundingEnabled keep their earlier values.
    when (state) {
      is ParentSettingsState.Start -> model = model.copy(
          currentPricingPlanStatus = state.currentPricingPlanStatus)
      is ParentSettingsState.StartWallet.Success -> model = model.copy(wallet = state.wallet)
      is ParentSettingsState.ChildPaymentsAutofundingSourcesLoaded.Success -> model = model.copy(
          isFeatureAutofundingEnabled = state.isFeatureAutofundingEnabled)
      // Navigated, Noop and any other state leave previousModel unchanged.
      ParentSettingsState.Navigated, ParentSettingsState.Noop -> {
        // Purposefully empty
      }
        else -> {}
    }
    return model
  }

  companion object {
    private val TAG = ParentSettingsReducer::class.java.simpleName
  }
}
