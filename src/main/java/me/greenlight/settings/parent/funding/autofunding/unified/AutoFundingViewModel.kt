/*
 * Drives the parent auto-funding settings screen as an MVI view model: each AutoFundingUserAction
 * arrives in handleUserAction and goes either to a dialog builder that only emits an
 * AutoFundingSideEffect, or to a repository call whose result is folded into AutoFundingState
 * through updateState or reported through emitError. Loading joins the funding accounts with the
 * saved auto-funding preference to choose a selected source. A feature toggle chooses between the
 * newer preferences API and the legacy allowance and invest settings. Writes mostly follow one
 * pattern: a LoadingToast first, then SuccessToast and a state update on success, or DismissToast
 * plus emitError on failure. Every subscription is handed to addToCompositeDisposable, and the
 * active parent from familyManager supplies the wallet and parent ids the requests need.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogConfig

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.funding.autofunding.AllowanceAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.CreateAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.UpdateAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.UpdateAutoPayRequest
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AutoFundingRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.platform.refresh.repository.model.FundingAccounts
import me.greenlight.settings.R as settingsR
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.SettingsRepository
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesRepository
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse

/**
 * Starts from a default AutoFundingState(); schedulersProvider is passed straight to the base
 * class and is not kept as a field here.
 */
class AutoFundingViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val fundingRepository: FundingRepository,
    private val resourceProvider: ResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val autoFundingRepository: AutoFundingRepository,
    private val settingsRepository: SettingsRepository,
    private val familyManager: FamilyManager,
    private val autoFundingPreferencesRepository: AutoFundingPreferencesRepository
) : MVIViewModel<AutoFundingUserAction, AutoFundingState, AutoFundingSideEffect>(
    initialState = AutoFundingState(),
    schedulersProvider = schedulersProvider
) {

    companion object {
        /**
         * Id given to the synthetic add-account entry appended to the funding-source list;
         * clickFundingSource treats an item with this id as a request to go and add funding, not
         * as a real account. It equals the zero that other checks use for no saved or selected
         * source, so in getFundingSourceInformation a saved id of 0 matches the add-account entry.
         */
        const val ADD_BANK_ACCOUNT_ID = 0
    }

    override fun handleUserAction(action: AutoFundingUserAction, currentState: AutoFundingState) {
        when (action) {
            is AutoFundingUserAction.LoadAutoFundingSources -> getFundingSourceInformation()
            is AutoFundingUserAction.LoadAutoFundingSettings -> getAutoPaySettings()
            is AutoFundingUserAction.LoadAutoFundingPreferences -> {
                // The toggle decides which settings block is loaded: when it is on, the newer
                // preferences endpoint plus the parent's investment accounts; when it is off, the
                // legacy invest switches and allowance settings. showLegacyAutoFundingOptions is
                // set before the loads start, so the layout choice does not wait for either
                // response.
                if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.enableAutoFundingPreferencesApi)) {
                    updateState { copy(showLegacyAutoFundingOptions = false) }
                    getInvestmentAccounts()
                    getAutoFundingPreferences()
                } else {
                    updateState { copy(showLegacyAutoFundingOptions = true) }
                    // Legacy path: invest and allowance settings are fetched by separate
                    // subscriptions, so one can fail and report its own error while the other
                    // still updates state.
                    getInvestAutoFunding()
                    getAllowanceAutoFundingSettings()
                }
            }
            is AutoFundingUserAction.ClickFundingSource -> {
                // Besides the chosen account, the current monthly and threshold auto-pay settings
                // are passed along so they can be checked against the minimum load once the
                // preference has been saved.
                clickFundingSource(
                    action.autoFundingSettings,
                    action.fundingAccountItem,
                    action.monthlySettings,
                    action.thresholdSettings
                )
            }
            is AutoFundingUserAction.ClickParentsWalletThreshold -> showParentsWalletThresholdDialog(
                action.isChecked,
                action.minLoadError,
                action.fundingAccountId
            )
            is AutoFundingUserAction.ClickParentsWalletMonthly -> showParentsWalletMonthlyDialog(
                action.isChecked,
                action.minLoadError,
                action.fundingAccountId
            )
            is AutoFundingUserAction.ClickAllowance -> showAllowanceDialog(
                action.isChecked,
                action.fundingAccountId
            )
            is AutoFundingUserAction.ClickParentInvest -> showParentInvestDialog(
                action.isChecked,
                action.accountExists
            )
            is AutoFundingUserAction.ClickChildInvest -> showChildInvestDialog(action.isChecked)
            is AutoFundingUserAction.UpdateAllowance -> updateAllowanceAutoFundingSettings(
                action.isEnabled,
                action.autoFundingSettings
            )
            is AutoFundingUserAction.UpdateAutoPaySetting -> updateAutoPaySetting(
                action.isEnabled,
                action.autoPaySettings
            )
            is AutoFundingUserAction.UpdateParentInvest ->
                updateInvestAutoFunding(true, action.isEnabled)
            is AutoFundingUserAction.UpdateChildInvest ->
                updateInvestAutoFunding(false, action.isEnabled)
            is AutoFundingUserAction.ClickEditAutoFunding ->
                checkEditAutoFunding(
                    action.fundingAccountId,
                    action.isMonthly
                )
            is AutoFundingUserAction.ClickAutoFundingPreference -> showAutoFundingPreferenceDialog(
                action.isEnabled,
                action.autoFundingPreference,
                action.selectedFundingAccountId,
                action.parentInvestAccountExists
            )
            is AutoFundingUserAction.UpdateAutoFundingPreference -> updateAutoFundingPreference(
                action.isEnabled,
                action.autoFundingPreference
            )
            is AutoFundingUserAction.FundingAccountsClicked -> emitSideEffect(AutoFundingSideEffect.ShowFundingSource)
        }
    }

    /**
     * Checks run in a fixed order, and the first two apply whatever the enabled flag is. An
     * ALLOWANCE preference with selectedFundingAccountId 0 yields the funding-source-needed
     * dialog, and a parent recurring-investment preference without a parent invest account yields
     * the setup dialog. Only after both pass does enabled choose between the confirm-enable and
     * confirm-disable dialogs. Example: type ALLOWANCE, id 0 and enabled false give the
     * funding-source dialog, not the disable dialog.
     */
    private fun showAutoFundingPreferenceDialog(
        enabled: Boolean,
        autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference,
        selectedFundingAccountId: Int,
        parentInvestAccountExists: Boolean
    ) {
        if (autoFundingPreference.preferenceType == "ALLOWANCE" &&
            selectedFundingAccountId == 0
        ) {
            emitSideEffect(
                AutoFundingSideEffect.ShowFundingSourceNeededDialog(
                    selectFundingSourceDialogConfig()
                )
            )
        } else if (autoFundingPreference.preferenceType == "RECURRING_INVESTMENT_FOR_PARENTS" &&
            !parentInvestAccountExists
        ) {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentInvestEnableDialog(
                    setupInvestAccountDialogConfig()
                )
            )
        } else if (enabled) {
            emitSideEffect(
                AutoFundingSideEffect.ShowEnableAutoFundingPreferenceDialog(
                    enablePreferenceDialogConfig(autoFundingPreference.displayMessages.displayName),
                    autoFundingPreference
                )
            )
        } else {
            // Unlike the enable path, the disable dialog is described by a plain title and body,
            // both filled with the preference's display name, and the preference object travels
            // with it.
            emitSideEffect(
                AutoFundingSideEffect.ShowDisableAutoFundingPreferenceDialog(
                    title = resourceProvider.getString(
                        settingsR.string.settings_autofunding_preference_remove_dialog_title,
                        autoFundingPreference.displayMessages.displayName
                    ),
                    body = resourceProvider.getString(
                        settingsR.string.settings_autofunding_preference_disable_dialog_description,
                        autoFundingPreference.displayMessages.displayName
                    ),
                    autoFundingPreference = autoFundingPreference
                )
            )
        }
    }

    /**
     * Builds the non-cancelable confirm dialog for enabling a preference; only the title takes the
     * preference name, while the body is the shared auto-funding subtitle also used by the
     * allowance enable dialog.
     */
    private fun enablePreferenceDialogConfig(preferenceName: String): InfoDialogConfig {
        return InfoDialogConfig(
            title = resourceProvider.getString(
                settingsR.string.settings_autofunding_preference_enable_dialog_title,
                preferenceName
            ),
            body = resourceProvider.getString(
                settingsR.string.settings_autofunding_dialog_subtitle
            ),
            positiveButtonText = resourceProvider.getString(settingsR.string.settings_autofunding_dialog_button_confirm),
            negativeButtonText = resourceProvider.getString(settingsR.string.cancel),
            cancelable = false
        )
    }

    /**
     * The repository call is subscribed for completion only, so on success the state is built from
     * the inputs themselves: UpdateAutoFundingPreferenceState receives the same preference and the
     * requested enabled flag, not a server echo. The legacy preference id is sent alongside the
     * type. On failure the loading toast is dismissed before the error is emitted, and state is
     * left untouched.
     */
    private fun updateAutoFundingPreference(
        enabled: Boolean,
        autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference
    ) {
        emitSideEffect(AutoFundingSideEffect.LoadingToast)

        autoFundingPreferencesRepository.updateAutoFundingPreference(
            autoFundingPreference.preferenceType,
            enabled,
            autoFundingPreference.legacyAutoFundingPreferenceId
        ).subscribeBy(
            onError = {
                emitSideEffect(AutoFundingSideEffect.DismissToast)
                emitError(it)
            },
            onComplete = {
                updateState(UpdateAutoFundingPreferenceState(autoFundingPreference, enabled))
                emitSideEffect(AutoFundingSideEffect.SuccessToast)
            }
        ).addToCompositeDisposable()
    }

    /**
     * Precedence: a zero funding account id wins over everything, then a minimum-load error blocks
     * only enabling, then isChecked picks enable or disable. For example, isChecked false with
     * minLoadError true falls through to the disable dialog, so a minimum-load error never blocks
     * turning the setting off.
     */
    private fun showParentsWalletMonthlyDialog(
        isChecked: Boolean,
        minLoadError: Boolean,
        fundingAccountId: Int
    ) {
        if (fundingAccountId == 0) {
            emitSideEffect(
                AutoFundingSideEffect.ShowFundingSourceNeededDialog(
                    selectFundingSourceDialogConfig()
                )
            )
        } else if (minLoadError && isChecked) {
            // The minimum-load dialog offers edit and close buttons instead of confirm and cancel,
            // and it cannot be dismissed by cancelling.
            emitSideEffect(
                AutoFundingSideEffect.ShowMinLoadMonthlyDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_min_Load_error_dialog_title),
                        body = resourceProvider.getString(
                            settingsR.string.settings_autofunding_min_Load_error_dialog_monthly_description
                        ),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_button_edit_text),
                        negativeButtonText = resourceProvider.getString(settingsR.string.settings_button_close_text),
                        cancelable = false
                    )
                )
            )
        } else if (isChecked) {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentsWalletMonthlyEnableDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_parents_wallet_dialog_enable_title),
                        body = resourceProvider.getString(
                            settingsR.string.settings_autofunding_parents_wallet_monthly_enable_dialog_description
                        ),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_autofunding_dialog_button_confirm),
                        negativeButtonText = resourceProvider.getString(settingsR.string.cancel),
                        cancelable = false
                    )
                )
            )
        } else {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentsWalletMonthlyDisableDialog(
                    title = resourceProvider.getString(settingsR.string.settings_autofunding_remove_dialog_title),
                    body = resourceProvider.getString(
                        settingsR.string.settings_autofunding_parents_wallet_monthly_disable_dialog_description
                    )
                )
            )
        }
    }

    /**
     * Same decision order as the monthly variant; only the side-effect types and the threshold
     * strings differ, so a rule change usually has to be made in both.
     */
    private fun showParentsWalletThresholdDialog(
        isChecked: Boolean,
        minLoadError: Boolean,
        fundingAccountId: Int
    ) {
        if (fundingAccountId == 0) {
            emitSideEffect(
                AutoFundingSideEffect.ShowFundingSourceNeededDialog(
                    selectFundingSourceDialogConfig()
                )
            )
        } else if (minLoadError && isChecked) {
            emitSideEffect(
                AutoFundingSideEffect.ShowMinLoadThresholdDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_min_Load_error_dialog_title),
                        body = resourceProvider.getString(
                            settingsR.string.settings_autofunding_min_Load_error_dialog_threshold_description
                        ),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_button_edit_text),
                        negativeButtonText = resourceProvider.getString(settingsR.string.settings_button_close_text),
                        cancelable = false
                    )
                )
            )
        } else if (isChecked) {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentsWalletThresholdEnableDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_parents_wallet_dialog_enable_title),
                        body = resourceProvider.getString(
                            settingsR.string.settings_autofunding_parents_wallet_threshold_enable_dialog_description
                        ),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_autofunding_dialog_button_confirm),
                        negativeButtonText = resourceProvider.getString(settingsR.string.cancel),
                        cancelable = false
                    )
                )
            )
        } else {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentsWalletThresholdDisableDialog(
                    title = resourceProvider.getString(settingsR.string.settings_autofunding_remove_dialog_title),
                    body = resourceProvider.getString(
                        settingsR.string.settings_autofunding_parents_wallet_threshold_disable_dialog_description
                    )
                )
            )
        }
    }

    /**
     * Allowance has no minimum-load check: a zero account id asks for a source, otherwise
     * isChecked chooses between the enable and remove dialogs.
     */
    private fun showAllowanceDialog(isChecked: Boolean, fundingAccountId: Int) {
        if (fundingAccountId == 0) {
            emitSideEffect(
                AutoFundingSideEffect.ShowFundingSourceNeededDialog(
                    selectFundingSourceDialogConfig()
                )
            )
        } else if (isChecked) {
            emitSideEffect(
                AutoFundingSideEffect.ShowEnableAllowanceDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_allowance_dialog_title),
                        body = resourceProvider.getString(
                            settingsR.string.settings_autofunding_dialog_subtitle
                        ),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_autofunding_dialog_button_confirm),
                        negativeButtonText = resourceProvider.getString(settingsR.string.cancel),
                        cancelable = false
                    )
                )
            )
        } else {
            emitSideEffect(
                AutoFundingSideEffect.ShowDisableAllowanceDialog(
                    title = resourceProvider.getString(settingsR.string.settings_autofunding_allowance_remove_dialog_title),
                    body = resourceProvider.getString(
                        settingsR.string.settings_autofunding_allowance_remove_dialog_description
                    )
                )
            )
        }
    }

    /**
     * With no invest account, checking the box still emits ShowParentInvestEnableDialog, but with
     * the setup-account config instead of the confirm config, so the same side-effect type carries
     * two different dialogs. Unchecking never looks at accountExists.
     */
    private fun showParentInvestDialog(isChecked: Boolean, accountExists: Boolean) {
        if (isChecked && accountExists) {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentInvestEnableDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_parent_invest_enable_dialog_title),
                        body = resourceProvider.getString(settingsR.string.settings_autofunding_invest_enable_dialog_description),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_autofunding_dialog_button_confirm),
                        negativeButtonText = resourceProvider.getString(settingsR.string.cancel),
                        cancelable = false
                    )
                )
            )
        } else if (isChecked) {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentInvestEnableDialog(
                    setupInvestAccountDialogConfig()
                )
            )
        } else {
            emitSideEffect(
                AutoFundingSideEffect.ShowParentInvestDisableDialog(
                    title = resourceProvider.getString(settingsR.string.settings_autofunding_parent_invest_disable_dialog_title),
                    body = resourceProvider.getString(settingsR.string.settings_autofunding_parent_invest_disable_dialog_description)
                )
            )
        }
    }

    /**
     * Editing requires a saved source: a zero id shows the funding-source-needed dialog, otherwise
     * navigation is emitted with isMonthly passed through unchanged.
     */
    private fun checkEditAutoFunding(fundingAccountId: Int, isMonthly: Boolean) {
        if (fundingAccountId == 0) {
            emitSideEffect(
                AutoFundingSideEffect.ShowFundingSourceNeededDialog(
                    selectFundingSourceDialogConfig()
                )
            )
        } else {
            emitSideEffect(AutoFundingSideEffect.NavigateToEditAutoFunding(isMonthly))
        }
    }

    /**
     * Unlike the parent variant, child invest has no account precondition; it reuses the shared
     * invest enable description in its confirm dialog.
     */
    private fun showChildInvestDialog(isChecked: Boolean) {
        if (isChecked) {
            emitSideEffect(
                AutoFundingSideEffect.ShowChildInvestEnableDialog(
                    InfoDialogConfig(
                        title = resourceProvider.getString(settingsR.string.settings_autofunding_child_invest_enable_dialog_title),
                        body = resourceProvider.getString(settingsR.string.settings_autofunding_invest_enable_dialog_description),
                        positiveButtonText = resourceProvider.getString(settingsR.string.settings_autofunding_dialog_button_confirm),
                        negativeButtonText = resourceProvider.getString(settingsR.string.cancel),
                        cancelable = false
                    )
                )
            )
        } else {
            emitSideEffect(
                AutoFundingSideEffect.ShowChildInvestDisableDialog(
                    title = resourceProvider.getString(settingsR.string.settings_autofunding_child_invest_disable_dialog_title),
                    body = resourceProvider.getString(settingsR.string.settings_autofunding_child_invest_disable_dialog_description)
                )
            )
        }
    }

    /**
     * Sends the preference id from the current settings together with the new flag. The response,
     * not the requested flag, goes into state, and the success toast is emitted before that state
     * update.
     */
    private fun updateAllowanceAutoFundingSettings(
        isEnabled: Boolean,
        autoFundingSettings: AutoFundingSettings
    ) {
        emitSideEffect(AutoFundingSideEffect.LoadingToast)

        autoFundingRepository.updateAllowanceAutoFundingSettings(
            AllowanceAutoFundingRequest(
                autoFundingSettings.autoFundingPreferenceId,
                isEnabled
            )
        )
            .subscribe(
                { response ->
                    emitSideEffect(AutoFundingSideEffect.SuccessToast)
                    updateState(UpdateAllowanceAutoFundingSettingsState(response))
                },
                { error ->
                    emitSideEffect(AutoFundingSideEffect.DismissToast)
                    emitError(error)
                }
            ).addToCompositeDisposable()
    }

    /**
     * The add-account entry goes straight to navigation with no toast and no request. For a real
     * account, TYPE_DEBIT maps to "debit" and every other type maps to "ach", and a zero
     * autoFundingPreferenceId decides between create and update. Example: a debit card with id 42
     * and existing preference 0 creates a preference for the active parent's wallet with
     * accountType "debit" and accountId 42.
     */
    private fun clickFundingSource(
        autoFundingSettings: AutoFundingSettings,
        fundingAccountItem: FundingAccountItem,
        monthlySettings: AutoPaySettings?,
        thresholdSettings: AutoPaySettings?
    ) {
        if (fundingAccountItem.id == ADD_BANK_ACCOUNT_ID) {
            emitSideEffect(AutoFundingSideEffect.NavigateToAddFunding)
        } else {
            val existingId = autoFundingSettings.autoFundingPreferenceId
            val type = if (fundingAccountItem.type == FundingAccountItemType.TYPE_DEBIT) {
                "debit"
            } else {
                "ach"
            }
            // No preference yet: create one for the parent's wallet, otherwise update it
            if (existingId == 0) {
                createAutoFundingPreferences(
                    familyManager.activeParent.walletId,
                    type,
                    fundingAccountItem,
                    monthlySettings,
                    thresholdSettings
                )
            } else {
                updateAutoFundingPreferences(
                    existingId,
                    type,
                    fundingAccountItem,
                    monthlySettings,
                    thresholdSettings
                )
            }
        }
    }

    /**
     * On success the response decides the follow-up: a non-zero instantAccountId routes to
     * verifyAutoPaySettings, which checks amounts against the minimum debit load, and otherwise
     * the success toast is shown directly. In the first branch this method emits no success toast
     * itself. The selected source is then updated with the preference id returned by the server,
     * which is how a newly created id reaches the view.
     */
    private fun createAutoFundingPreferences(
        walletId: Int,
        type: String,
        fundingAccountItem: FundingAccountItem,
        monthlySettings: AutoPaySettings?,
        thresholdSettings: AutoPaySettings?
    ) {
        emitSideEffect(AutoFundingSideEffect.LoadingToast)

        autoFundingRepository.createAutoFundingPreferences(
            CreateAutoFundingRequest(
                walletId = walletId,
                accountType = type,
                accountId = fundingAccountItem.id
            )
        )
            .subscribe(
                { response ->
                    if (response.instantAccountId != 0) {
                        verifyAutoPaySettings(monthlySettings, thresholdSettings)
                    } else {
                        emitSideEffect(AutoFundingSideEffect.SuccessToast)
                    }
                    updateFundingSource(fundingAccountItem, response.autofundingPreferenceId)
                },
                { error ->
                    emitSideEffect(AutoFundingSideEffect.DismissToast)
                    emitError(error)
                }
            ).addToCompositeDisposable()
    }

    /**
     * Mirrors the create path, except the request targets the existing preference id, and that
     * same id, not one from the response, is passed on to updateFundingSource.
     */
    private fun updateAutoFundingPreferences(
        existingId: Int,
        type: String,
        fundingAccountItem: FundingAccountItem,
        monthlySettings: AutoPaySettings?,
        thresholdSettings: AutoPaySettings?
    ) {
        emitSideEffect(AutoFundingSideEffect.LoadingToast)

        autoFundingRepository.updateAutoFundingPreferences(
            UpdateAutoFundingRequest(
                autofundingPreferenceId = existingId,
                accountType = type,
                accountId = fundingAccountItem.id
            )
        )
            .subscribe(
                { response ->
                    if (response.instantAccountId != 0) {
                        verifyAutoPaySettings(monthlySettings, thresholdSettings)
                    } else {
                        emitSideEffect(AutoFundingSideEffect.SuccessToast)
                    }
                    updateFundingSource(fundingAccountItem, existingId)
                },
                { error ->
                    emitSideEffect(AutoFundingSideEffect.DismissToast)
                    emitError(error)
                }
            ).addToCompositeDisposable()
    }

    // Disables auto-pay settings whose amount is below the minimum debit load
    private fun verifyAutoPaySettings(
        monthlySettings: AutoPaySettings?,
        thresholdSettings: AutoPaySettings?
    ) {
        // The loading toast from the create or update call is closed here because neither emits a
        // success toast on this path. Each setting below the minimum then starts its own disable
        // request with its own toasts. Example: a monthly amount below the minimum and a threshold
        // amount at or above it give one updateAutoPay call, with isEnabled false, for the monthly
        // setting only. If both pass, no request is made and only the dismissal is seen.
        emitSideEffect(AutoFundingSideEffect.DismissToast)

        if (monthlySettings != null) {
            // The comparison is strict, so an amount exactly equal to the minimum stays enabled; a
            // null setting is skipped entirely.
            if (monthlySettings.amount < AutoFundingDefaults.getMIN_DEBIT_LOAD_AMOUNT()) {
                updateAutoPaySetting(false, monthlySettings)
            }
        }

        if (thresholdSettings != null) {
            if (thresholdSettings.amount < AutoFundingDefaults.getMIN_DEBIT_LOAD_AMOUNT()) {
                updateAutoPaySetting(false, thresholdSettings)
            }
        }
    }

    /**
     * Sends the setting back with its id, type, threshold and amount unchanged and only the
     * enabled flag from the caller. The response type picks the state reducer: "autofill" and
     * "refill" each update their own setting, and any other type gets the toast but no state
     * change.
     */
    private fun updateAutoPaySetting(isEnabled: Boolean, autoPaySettings: AutoPaySettings) {
        emitSideEffect(AutoFundingSideEffect.LoadingToast)
        autoFundingRepository.updateAutoPay(
            UpdateAutoPayRequest(
                autoPaySettings.autopayPreferenceId,
                autoPaySettings.type,
                isEnabled,
                autoPaySettings.threshold,
                autoPaySettings.amount
            )
        )
            .subscribe(
                { response ->
                    emitSideEffect(AutoFundingSideEffect.SuccessToast)
                    if (response.type == "autofill") {
                        updateState(UpdateAutoFillSettingState(response))
                    } else if (response.type == "refill") {
                        updateState(UpdateRefillSettingState(response))
                    }
                },
                { error ->
                    emitSideEffect(AutoFundingSideEffect.DismissToast)
                    emitError(error)
                }
            ).addToCompositeDisposable()
    }

    private fun updateFundingSource(
        fundingAccountItem: FundingAccountItem,
        autoFundingPreferenceId: Int? = null
    ) {
        // The subtitle is optional, so it is turned into a string with toString and falls back to
        // an empty string when null.
        emitSideEffect(
            AutoFundingSideEffect.UpdateSelectedFundingSource(
                fundingAccountItem.title,
                fundingAccountItem.subtitle?.toString() ?: ""
            )
        )

        // Both callers in this class pass a non-null id, so the id side effect is emitted on every
        // source change made from here; null is only the default.
        if (autoFundingPreferenceId != null) {
            emitSideEffect(AutoFundingSideEffect.UpdateAutoFundingPreferenceId(autoFundingPreferenceId))
        }
        updateState(UpdateFundingSourceState(fundingAccountItem))
    }

    /**
     * Read-only loads like this one emit no toasts; a failure only reaches emitError and leaves
     * the previous state in place.
     */
    private fun getAllowanceAutoFundingSettings() {
        autoFundingRepository.getAllowanceAutoFundingSettings(
            familyManager.activeParent.walletId
        )
            .subscribe({ response ->
                updateState(GetAllowanceAutoFundingSettingsState(response))
            },
                { error ->
                    emitError(error)
                }).addToCompositeDisposable()
    }

    /**
     * Used only when the preferences-API toggle is on; the whole response is handed to
     * GetAutoFundingPreferencesState.
     */
    private fun getAutoFundingPreferences() {
        autoFundingPreferencesRepository.getAutoFundingPreferences()
            .subscribe({ response ->
                updateState(GetAutoFundingPreferencesState(response))
            },
                { error ->
                    emitError(error)
                }).addToCompositeDisposable()
    }

    private fun getAutoPaySettings() {
        // The wallet id is read from the active parent when the action is handled, so the request
        // follows whichever parent is active at that moment.
        autoFundingRepository.getAutoPay(familyManager.activeParent.walletId)
            .subscribe({ response ->
                updateState(GetAutoPaySettingsState(response))
            },
                { error ->
                    emitError(error)
                }).addToCompositeDisposable()
    }

    /**
     * Both requests are zipped so the source list and the saved preference are combined in one
     * callback. A failure can arrive either through onError or as a SafeZipResult.Error, and both
     * end in emitError with no state change.
     */
    private fun getFundingSourceInformation() {
        safeZip(
            fundingRepository.fundingAccounts(),
            autoFundingRepository.getAutoFundingPreferences(
                familyManager.activeParent.walletId
            )
        ).subscribeBy(
            onError = {
                emitError(it)
            },
            onSuccess = { result ->
                when (result) {
                    is SafeZipResult.Success -> {
                        val fundingAccounts = result.source1Result
                        val autoFundingResponse = result.source2Result

                        // Order: verified overall default, then ACH, then debit, then the "add account" option
                        val usableFundingAccountItems = mutableListOf<FundingAccountItem>()
                        val mappedAccountItems =
                            FundingAccounts.toUsableFundingAccountItems(fundingAccounts)
                        // find keeps only the first overall-default item that is also verified. A
                        // default that is canceled or pending is dropped entirely, because the ACH
                        // and debit filters below exclude every overall default.
                        val overallDefault = mappedAccountItems
                            .find { it.isOverallDefault && it.isVerified() }
                        if (overallDefault != null) {
                            usableFundingAccountItems.add(overallDefault)
                        }
                        val ach = mappedAccountItems
                            .filter {
                                it.type == FundingAccountItemType.TYPE_ACH &&
                                    !it.isOverallDefault &&
                                    it.isVerified()
                            }
                        if (ach.isNotEmpty()) usableFundingAccountItems.addAll(ach)
                        val debit = mappedAccountItems
                            .filter {
                                it.type == FundingAccountItemType.TYPE_DEBIT &&
                                    !it.isOverallDefault &&
                                    it.isVerified()
                            }
                        if (debit.isNotEmpty()) usableFundingAccountItems.addAll(debit)
                        // The add-account entry is always appended last, so the list is never
                        // empty and the last() fallback below cannot throw.
                        usableFundingAccountItems.add(
                            FundingAccountItem(
                                id = ADD_BANK_ACCOUNT_ID,
                                type = FundingAccountItemType.TYPE_ADD_ACCOUNT,
                                _title = resourceProvider.getString(settingsR.string.settings_autofunding_option_add_funding_title),
                                _subtitle = resourceProvider.getString(
                                    settingsR.string.settings_autofunding_option_add_funding_subtitle
                                )
                            )
                        )
                        // The instant account takes precedence over the ACH account
                        val savedFundingSourceId =
                            if (autoFundingResponse.instantAccountId == 0) {
                                autoFundingResponse.achAccountId
                            } else autoFundingResponse.instantAccountId
                        // Worked example: verified items default id 5 and ACH id 7, plus a pending
                        // debit id 9, give [5, 7, add(0)]. With instantAccountId 0 and
                        // achAccountId 7 the saved id is 7 and item 7 is selected. If the saved id
                        // matches nothing, such as a canceled account, the fallback is the
                        // add-account entry.
                        val selectedItem = usableFundingAccountItems
                            .firstOrNull {
                                it.id == savedFundingSourceId
                            } ?: usableFundingAccountItems.last()

                        // A saved id of 0 with real accounts present shows the generic
                        // select-a-source text instead of the add-account title; when only the
                        // add-account entry exists (size 1), that entry's own title is shown.
                        if (usableFundingAccountItems.size > 1 &&
                            savedFundingSourceId == 0
                        ) {
                            emitSideEffect(
                                AutoFundingSideEffect.UpdateSelectedFundingSource(
                                    resourceProvider.getString(settingsR.string.settings_autofunding_option_select_funding_title),
                                    resourceProvider.getString(settingsR.string.settings_autofunding_option_select_funding_subtitle)
                                )
                            )
                        } else {
                            emitSideEffect(
                                AutoFundingSideEffect.UpdateSelectedFundingSource(
                                    selectedItem.title,
                                    selectedItem.subtitle?.toString() ?: ""
                                )
                            )
                        }
                        // The preference id is emitted even when it is 0.
                        emitSideEffect(
                            AutoFundingSideEffect.UpdateAutoFundingPreferenceId(
                                autoFundingResponse.autofundingPreferenceId
                            )
                        )
                        // The list is copied into a new ArrayList, so state holds its own list
                        // apart from the local mutable one.
                        updateState(
                            FundingSourceInformationState(
                                selectedItem,
                                autoFundingResponse,
                                ArrayList(usableFundingAccountItems)
                            )
                        )
                    }
                    is SafeZipResult.Error -> emitError(result.throwable)
                }
            }
        ).addToCompositeDisposable()
    }

    /**
     * An item counts as verified when it is neither canceled nor pending; no other status flag is
     * consulted.
     */
    private fun FundingAccountItem.isVerified(): Boolean {
        return !isCanceled && !isPending
    }

    /**
     * Sends a single config item for the active parent, keyed by the parent or child
     * recurring-funding name, with the flag as the string "true" or "false". On success only the
     * toast is emitted, and state is not updated here.
     */
    private fun updateInvestAutoFunding(isParent: Boolean, isEnabled: Boolean) {
        emitSideEffect(AutoFundingSideEffect.LoadingToast)

        val type = if (isParent) {
            "recurring_parent_auto_funding_source_enabled"
        } else {
            "recurring_child_auto_funding_source_enabled"
        }
        val request = InvestConfigUpdate(
            familyManager.activeParent.id.toString(),
            mutableListOf(
                InvestConfigResponse.InvestConfigItem(
                    type,
                    isEnabled.toString()
                )
            )
        )

        settingsRepository.updateInvestConfiguration(request)
            .subscribe({
                emitSideEffect(AutoFundingSideEffect.SuccessToast)
            },
                { error ->
                    emitSideEffect(AutoFundingSideEffect.DismissToast)
                    emitError(error)
                }).addToCompositeDisposable()
    }

    private fun getInvestmentAccounts() {
        // Uses the active parent's id rather than the wallet id used by the auto-funding
        // endpoints. Only ever emits true: an empty account list sends nothing, so the flag is
        // never reset to false from here.
        settingsRepository.investmentAccounts(familyManager.activeParent.id)
            .subscribe({ response ->
                if (response.investmentAccountList.isNotEmpty()) {
                    emitSideEffect(AutoFundingSideEffect.UpdateParentInvestExists(true))
                }
            },
                { error ->
                    emitError(error)
                }).addToCompositeDisposable()
    }

    private fun getInvestAutoFunding() {
        // Visibility flags are set synchronously before the requests start. The parent checkbox
        // visibility comes from a second toggle, read through provide(...).isEnabled.
        if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.autoFundingForInvest)) {
            updateState {
                copy(
                    shouldShowInvest = true,
                    shouldShowCheckBoxParentInvestments = featureToggleProvider.provide(
                        CommonFeatureToggle.planBasedParentInvestmentsFlow
                    ).isEnabled
                )
            }

            // Account list and invest configuration are zipped, so the exists flag and both
            // switches are applied in one success callback.
            safeZip(
                settingsRepository.investmentAccounts(familyManager.activeParent.id),
                settingsRepository.getInvestConfiguration(familyManager.activeParent.id)
            ).subscribeBy(
                onError = {
                    emitError(it)
                },
                onSuccess = { result ->
                    when (result) {
                        is SafeZipResult.Success -> {
                            val investmentAccounts = result.source1Result
                            val configuration = result.source2Result

                            if (investmentAccounts.investmentAccountList.isNotEmpty()) {
                                emitSideEffect(AutoFundingSideEffect.UpdateParentInvestExists(true))
                            }

                            // Config items are matched by exact name, using the same keys
                            // updateInvestAutoFunding writes. Either can be null when the list
                            // lacks it, and GetInvestAutoFundingState receives the null as is.
                            val parentAutoFunding = configuration.itemList
                                .find {
                                    it.name == "recurring_parent_auto_funding_source_enabled"
                                }
                            val childAutoFunding = configuration.itemList
                                .find {
                                    it.name == "recurring_child_auto_funding_source_enabled"
                                }

                            updateState(GetInvestAutoFundingState(parentAutoFunding, childAutoFunding))
                        }
                        is SafeZipResult.Error -> emitError(result.throwable)
                    }
                }
            ).addToCompositeDisposable()
        } else {
            // With the invest toggle off, no request is made and the invest section is only
            // hidden.
            updateState { copy(shouldShowInvest = false) }
        }
    }

    /**
     * Shared by every check that finds a zero funding account id; its title reuses the
     * select-funding string that getFundingSourceInformation also shows as placeholder text.
     */
    private fun selectFundingSourceDialogConfig(): InfoDialogConfig {
        return InfoDialogConfig(
            title = resourceProvider.getString(settingsR.string.settings_autofunding_option_select_funding_title),
            body = resourceProvider.getString(
                settingsR.string.settings_autofunding_no_funding_source_dialog
            ),
            positiveButtonText = resourceProvider.getString(settingsR.string.ok),
            negativeButtonText = resourceProvider.getString(settingsR.string.settings_button_close_text),
            cancelable = false
        )
    }

    /**
     * Shown when parent investing is turned on without an investment account, from both the legacy
     * checkbox and the preference path; its buttons offer setup or skip rather than confirm or
     * cancel.
     */
    private fun setupInvestAccountDialogConfig(): InfoDialogConfig {
        return InfoDialogConfig(
            title = resourceProvider.getString(
                settingsR.string.settings_autofunding_parent_invest_no_account_enable_dialog_title
            ),
            body = resourceProvider.getString(
                settingsR.string.settings_autofunding_parent_invest_no_account_enable_dialog_description
            ),
            positiveButtonText = resourceProvider.getString(
                settingsR.string.settings_autofunding_parent_invest_no_account_enable_dialog_button_setup
            ),
            negativeButtonText = resourceProvider.getString(
                settingsR.string.settings_autofunding_parent_invest_no_account_enable_dialog_button_skip
            ),
            cancelable = false
        )
    }
}
