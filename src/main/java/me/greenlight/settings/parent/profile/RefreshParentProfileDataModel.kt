/*
 * Groups the three kinds of refresh results for the parent profile screen under one sealed base,
 * so any of them can pass through a subject typed to that base.
 */
package me.greenlight.settings.parent.profile

import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse

sealed class RefreshParentProfileDataModel {
    data class ProfileSettingsAvailabilityDataModel(
        val isProfileSettingsAvailable: Boolean,
        val isMaintenanceEnabled: Boolean
    ) : RefreshParentProfileDataModel()

    /**
     * Each field holds an Int error resource for its password input, or null.
     */
    data class PasswordValidationDataModel(
        val currentPasswordErrorRes: Int?,
        val newPasswordErrorRes: Int?
    ) : RefreshParentProfileDataModel()

    data class CurrentPricingPlanStatusModel(
        val currentPricingPlanStatus: CurrentFamilyPricingPlanResponse,
        val isInfinityPlanEnabled: Boolean
    ) : RefreshParentProfileDataModel()
}
