package me.greenlight.settings.parent.profile

import io.reactivex.functions.BiFunction

/**
 * Folds each state into the ui model. Some results are pushed through the model's subjects instead
 * of being stored in the returned model.
 */
internal class ParentProfileReducer :
    BiFunction<RefreshParentProfileUiModel, ParentProfileState, RefreshParentProfileUiModel> {

    override fun apply(
        previousModel: RefreshParentProfileUiModel,
        state: ParentProfileState
    ): RefreshParentProfileUiModel {
        return previousModel.run {
            when (state) {
                is ParentProfileState.Navigated,
                is ParentProfileState.Noop -> copy(isLoading = false)
                is ParentProfileState.ChangePassword.Validate -> {
                    // Validation errors are not kept in the ui model; they are emitted once on
                    // passwordValidationSubject, and loading is cleared.
                    copy(isLoading = false).also {
                        passwordValidationSubject.onNext(
                            RefreshParentProfileDataModel.PasswordValidationDataModel(
                                currentPasswordError = state.currentPasswordError,
                                newPasswordError = state.newPasswordError
                            )
                        )
                    }
                }
                is ParentProfileState.Loading -> copy(isLoading = true)
                is ParentProfileState.ProfileSettingAvailabilityChecked -> {
                    // The previous model is returned unchanged, so isLoading keeps whatever value
                    // it had before.
                    also {
                        profileSettingsAvailability.onNext(RefreshParentProfileDataModel.ProfileSettingsAvailabilityDataModel(
                            isProfileSettingsAvailable = state.isProfileSettingsAvailable,
                            isMaintenanceEnabled = state.isMaintenanceEnabled
                        ))
                    }
                }
                is ParentProfileState.DisplayPlanInfo -> {
                    also {
                        // The model's pricingPlansEnabled is set from the state's
                        // isInfinityPlanEnabled.
                        currentPricingPlanStatusSubject.onNext(RefreshParentProfileDataModel.CurrentPricingPlanStatusModel(
                            currentPricingPlanStatus = state.currentPricingPlanStatus,
                            pricingPlansEnabled = state.isInfinityPlanEnabled
                        ))
                    }
                }
                else -> copy(isLoading = false)
            }
        }
    }

    companion object {
        private const val TAG = "ParentProfileReducer"
    }
}
