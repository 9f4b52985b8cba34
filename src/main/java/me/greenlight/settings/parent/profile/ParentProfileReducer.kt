/*
 * Folds each ParentProfileState into the next RefreshParentProfileUiModel and serves as the
 * reducer that ParentProfileViewModel hands to BaseViewModel. Most states only set the loading
 * flag through copy. Three states push a data model onto a subject held by the previous model, so
 * the view receives it through renderFromDataModel rather than through the UI model.
 */
package me.greenlight.settings.parent.profile

import io.reactivex.functions.BiFunction

internal class ParentProfileReducer :
    BiFunction<RefreshParentProfileUiModel, ParentProfileState, RefreshParentProfileUiModel> {

    override fun apply(
        previousModel: RefreshParentProfileUiModel,
        state: ParentProfileState
    ): RefreshParentProfileUiModel {
        return previousModel.run {
            // For example, Loading(loading = true) yields a copy with loading true, while
            // Navigated or Noop yields a copy with loading false.
            when (state) {
                is ParentProfileState.Navigated,
                is ParentProfileState.Noop -> copy(loading = false)
                is ParentProfileState.ChangePassword.Validate -> {
                    // Loading is cleared first, then the current and new password error resources
                    // are emitted together as one validation data model.
                    copy(loading = false).also {
                        passwordValidationSubject.onNext(
                            RefreshParentProfileDataModel.PasswordValidationDataModel(
                                currentPasswordErrorRes = state.currentPasswordError,
                                newPasswordErrorRes = state.newPasswordError
                            )
                        )
                    }
                }
                is ParentProfileState.Loading -> copy(loading = state.loading)
                is ParentProfileState.ProfileSettingAvailabilityChecked -> {
                    // The previous model is returned unchanged, so loading keeps whatever value
                    // it had before.
                    also {
                        // Both flags travel together, so the view always gets availability and
                        // maintenance in the same emission.
                        profileSettingsAvailability.onNext(RefreshParentProfileDataModel.ProfileSettingsAvailabilityDataModel(
                            isProfileSettingsAvailable = state.isProfileSettingsAvailable,
                            isMaintenanceEnabled = state.isMaintenanceEnabled
                        ))
                    }
                }
                is ParentProfileState.DisplayPlanInfo -> {
                    // As with the availability check, the previous model is returned as is, so
                    // loading is left unchanged.
                    also {
                        currentPricingPlanStatusSubject.onNext(RefreshParentProfileDataModel.CurrentPricingPlanStatusModel(
                            currentPricingPlanStatus = state.currentPricingPlanStatus,
                            isInfinityPlanEnabled = state.isInfinityPlanEnabled
                        ))
                    }
                }
                else -> copy(loading = false)
            }
        }
    }

    companion object {
        private const val TAG = "ParentProfileReducer"
    }
}
