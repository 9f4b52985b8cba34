/*
 * Models the outcomes of the parent profile settings flow as one closed set of states built on
 * BaseState, so a `when` expression over ParentProfileState can be checked for completeness by the
 * compiler. Cases that carry data are data classes, so two states with equal fields compare equal.
 * Cases without data are singleton objects. Nested sealed classes group related outcomes, such as
 * password changes and email verification checks.
 */
package me.greenlight.settings.parent.profile

import java.util.Date

import androidx.annotation.StringRes
import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.user.legacy.User

sealed class ParentProfileState : BaseState() {
    data class UpdatedUser(val user: User) : ParentProfileState()
    /**
     * corrected defaults to null, so ValidateEmail() carries no suggested address.
     */
    data class ValidateEmail(val corrected: String? = null) : ParentProfileState()
    data class VerifyRequired(val target: String) : ParentProfileState()
    data class OpenCheckYourEmail(val changedEmail: String) : ParentProfileState()
    data class SaveEmail(val email: String) : ParentProfileState()
    /**
     * stringRes must be a string resource id, which the StringRes annotation lets lint check at
     * call sites.
     */
    data class ErrorMessage(@StringRes val stringRes: Int) : ParentProfileState()
    data class Error(val throwable: Throwable) : ParentProfileState()
    /**
     * One class covers both directions: Loading(true) starts the indicator and Loading(false) ends
     * it.
     */
    data class Loading(val loading: Boolean) : ParentProfileState()
    data class ForgotPassword(val message: String?) : ParentProfileState()
    /**
     * Both flags are reported together in one state.
     */
    data class ProfileSettingAvailabilityChecked(
        val isProfileSettingsAvailable: Boolean,
        val isMaintenanceEnabled: Boolean
    ) : ParentProfileState()

    data class DisplayPlanInfo(
        val currentPricingPlanStatus: CurrentFamilyPricingPlanResponse,
        val isInfinityPlanEnabled: Boolean
    ) : ParentProfileState()

    /**
     * Carries the plan type that is pending together with the date the change takes effect.
     */
    data class ShowPendingPlanChangeLabel(
        val pendingPlanChangeType: FamilyPlanType,
        val pendingPlanChangeEffectiveDate: Date
    ) : ParentProfileState()

    object OpenName : ParentProfileState()
    object OpenEmail : ParentProfileState()
    object OpenAddress : ParentProfileState()
    object OpenPassword : ParentProfileState()
    object OpenPlanOptions : ParentProfileState()
    object ClickEmailSuggestion : ParentProfileState()
    object ClickPhone : ParentProfileState()
    object GenericError : ParentProfileState()
    object Navigated : ParentProfileState()
    object PopBackStack : ParentProfileState()
    object ShowSuccessfullyToast : ParentProfileState()
    object TaxDocumentsClicked : ParentProfileState()
    object Noop : ParentProfileState()
    object AddressUpdateIneligible : ParentProfileState()
    object ContactSupportClicked : ParentProfileState()

    sealed class VerifyPassword : ParentProfileState() {
        data class Error(@StringRes val stringResource: Int) : ParentProfileState()
        object Success : VerifyPassword()
    }

    sealed class OnGooglePlaceResult : ParentProfileState() {
        data class Success(val confirmAddressModel: IdentityConfirmAddressModel) : OnGooglePlaceResult()
        data class Error(val errorMsg: String) : ParentProfileState()
    }

    sealed class ChangePassword : ParentProfileState() {
        object Success : ChangePassword()
        /**
         * Both errors default to null, so Validate() with no arguments reports no field error, and
         * each field can be set on its own.
         */
        data class Validate(
            @StringRes val currentPasswordError: Int? = null,
            @StringRes val newPasswordError: Int? = null
        ) : ChangePassword()
    }

    /**
     * Verified and Unverified are the only subtypes, so a `when` over EmailVerifiedChecked needs
     * just those two branches.
     */
    sealed class EmailVerifiedChecked : ParentProfileState() {
        object Verified : EmailVerifiedChecked()
        object Unverified : EmailVerifiedChecked()
    }

    object VerifyEmail : ParentProfileState()
    object OpenV2ChangePassword : ParentProfileState()
}
