/*
 * Declares a closed set of effect values covering toasts, navigation targets, dialog requests and
 * flag updates. Effects without data are singleton objects, and the rest are data classes whose
 * fields hold dialog text, an InfoDialogConfig, a preference, an id or a flag. Because the parent
 * class is sealed, a when over it can list every case without an else branch.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogConfig
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse

/**
 * Adding a subtype makes every exhaustive when expression over this class fail to compile until
 * the new case is handled.
 */
sealed class AutoFundingSideEffect {
    // Show/Dismiss overlays
    object LoadingToast : AutoFundingSideEffect()
    object SuccessToast : AutoFundingSideEffect()
    object DismissToast : AutoFundingSideEffect()

    // Navigation
    object VerifyAutoPaySettings : AutoFundingSideEffect()
    object ShowFundingSource : AutoFundingSideEffect()
    object NavigateToAddFunding : AutoFundingSideEffect()
    /**
     * The Boolean is the only data passed to the edit destination, and equality compares it, so
     * two instances with the same flag are equal.
     */
    data class NavigateToEditAutoFunding(val isMonthly: Boolean) : AutoFundingSideEffect()

    // Selected funding source
    data class UpdateSelectedFundingSource(val title: String?, val subtitle: String?) : AutoFundingSideEffect()

    data class UpdateAutoFundingPreferenceId(val autoFundingPreferenceId: Int) : AutoFundingSideEffect()

    data class ShowFundingSourceNeededDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()

    // Disable dialogs
    data class ShowDisableAllowanceDialog(val title: String, val body: String) : AutoFundingSideEffect()
    /**
     * Unlike the other disable effects, this one also carries the preference object, so its
     * handler receives the preference together with the dialog texts.
     */
    data class ShowDisableAutoFundingPreferenceDialog(
        val title: String,
        val body: String,
        val autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference
    ) : AutoFundingSideEffect()
    data class ShowParentsWalletMonthlyDisableDialog(val title: String, val body: String) : AutoFundingSideEffect()
    data class ShowParentsWalletThresholdDisableDialog(val title: String, val body: String) : AutoFundingSideEffect()
    data class ShowChildInvestDisableDialog(val title: String, val body: String) : AutoFundingSideEffect()
    data class ShowParentInvestDisableDialog(val title: String, val body: String) : AutoFundingSideEffect()

    // Enable dialogs
    data class ShowEnableAllowanceDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()
    data class ShowEnableAutoFundingPreferenceDialog(
        val dialogConfig: InfoDialogConfig,
        val autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference
    ) : AutoFundingSideEffect()
    /**
     * Enable and minimum-load dialogs take a prebuilt InfoDialogConfig, whereas disable dialogs
     * carry only a title and body string.
     */
    data class ShowParentsWalletMonthlyEnableDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()
    data class ShowParentsWalletThresholdEnableDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()
    data class ShowChildInvestEnableDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()
    data class ShowParentInvestEnableDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()

    // Minimum load dialogs
    data class ShowMinLoadThresholdDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()
    data class ShowMinLoadMonthlyDialog(val dialogConfig: InfoDialogConfig) : AutoFundingSideEffect()

    // Invest account updates
    data class UpdateChildInvest(val isEnabled: Boolean) : AutoFundingSideEffect()
    data class UpdateParentInvest(val isEnabled: Boolean) : AutoFundingSideEffect()
    /**
     * This flag reports whether the account exists, which UpdateParentInvest does not; that effect
     * only reports whether investing is enabled.
     */
    data class UpdateParentInvestExists(val accountExists: Boolean) : AutoFundingSideEffect()
}
