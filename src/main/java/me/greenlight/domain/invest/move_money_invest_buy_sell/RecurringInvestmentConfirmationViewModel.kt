/*
 * Drives the confirmation screen for a recurring investment, either scheduling a new one or
 * updating an existing one, using the MVI base class to turn actions into state updates and
 * one-shot side effects. Its inputs are read once from SavedStateHandle arguments. On ViewCreated
 * it checks the frequency, builds the toolbar and summary card, then fetches the backup-funding
 * source and afterwards the auto-funding display. On confirmation it may first write default
 * backup and auto-funding settings, then calls the schedule or update endpoint. Two mutable fields
 * carry results between these steps: currentMoveFundsSource must be assigned before the
 * auto-funding lookup reads it, and isAutoFundingSourceDebit is reused when the display is redrawn
 * after a toggle.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import androidx.lifecycle.SavedStateHandle

import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon

import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.common.extensions.capitalizeWord
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.investprofilesetup.InvestProfileConfigImpl
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationAction.BackupFundingFlyUpClosed
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationAction.BackupFundingFlyUpRequested
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationAction.ConfirmationButtonClicked
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationAction.ToggleAutoFunding
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationAction.ViewCreated
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode.Schedule
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode.Update
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.AutoFundingToggleError
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.HideAutoFunding
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.Noop
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.RecurringInvestmentScheduledSuccessful
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.RecurringInvestmentUpdateSuccess
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.ShowAutoFunding
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.ShowBackupFundingFlyUp
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.ShowBackupFundingSettingDialog
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationSideEffect.ShowBackupFundingViewWithData
import me.greenlight.domain.invest.move_money_invest_buy_sell.exception.NonRecurringFrequencyException
import me.greenlight.movemoney.v1.InvestBuyAnalytics
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestConfigResponse.InvestConfigItem
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.invest.ScheduleRecurringInvestmentRequest
import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.AutoFundingDisplayResult
import me.greenlight.platform.refresh.invest.InvestProfileConfig
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.invest.RecurringFrequency.BIWEEKLY
import me.greenlight.platform.refresh.invest.RecurringFrequency.MONTHLY
import me.greenlight.platform.refresh.invest.RecurringFrequency.ONCE
import me.greenlight.platform.refresh.invest.RecurringFrequency.WEEKLY
import me.greenlight.platform.refresh.repository.AutoFundingRepository

import timber.log.Timber

/**
 * Starts from INITIAL_STATE, and handleViewCreated later replaces it wholesale. The
 * InvestProfileConfig members are delegated to an InvestProfileConfigImpl built from the same
 * repositories, family manager and providers that this class receives.
 */
class RecurringInvestmentConfirmationViewModel @Inject constructor(
    private val familyManager: FamilyManager,
    private val resourceProvider: ResourceProvider,
    private val investRepository: InvestRepository,
    private val moveFundsRepository: MoveFundsRepository,
    private val settings: Settings,
    private val savedStateHandle: SavedStateHandle,
    private val investFeatureToggle: InvestFeatureToggle,
    private val autoFundingRepository: AutoFundingRepository,
    private val investAccountIdStore: InvestAccountIdStore,
    private val buyAnalytics: InvestBuyAnalytics,
    private val featureToggleProvider: FeatureToggleProvider,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<RecurringInvestmentConfirmationAction, RecurringInvestmentConfirmationState, RecurringInvestmentConfirmationSideEffect>(
    RecurringInvestmentConfirmationState.INITIAL_STATE,
    schedulersProvider
), InvestProfileConfig by InvestProfileConfigImpl(investRepository, familyManager, schedulersProvider, resourceProvider, moveFundsRepository) {

    /**
     * Nullable with no default. A null mode counts as "not Update" in fetchInvestConfiguration and
     * makes confirmationButtonClicked do nothing.
     */
    private val confirmationMode =
        savedStateHandle.get<ConfirmationMode>("ARG_CONFIRMATION_MODE")
    /**
     * The required arguments throw IllegalArgumentException during construction, so a screen
     * opened without them fails when the ViewModel is created rather than on confirmation.
     */
    private val amount =
        savedStateHandle.get<BigDecimal>("ARG_AMOUNT")
            ?: throw IllegalArgumentException("amount is required")
    private val frequency = savedStateHandle.get<RecurringFrequency>(
        "ARG_FREQUENCY"
    )
        ?: throw IllegalArgumentException("frequency is required")
    private val symbol = savedStateHandle.get<String>("ARG_SYMBOL")
        ?: throw IllegalArgumentException("symbol is required")
    private val title = savedStateHandle.get<String>("ARG_TITLE")
        ?: throw IllegalArgumentException("title is required")
    /**
     * Held as a string and parsed here. A missing value becomes zero, but a present value that is
     * not numeric makes the BigDecimal constructor throw NumberFormatException.
     */
    private val c2iBalance =
        savedStateHandle.get<String>("ARG_C2I_BALANCE")?.let { BigDecimal(it) }
            ?: BigDecimal.ZERO
    /**
     * Defaults to false, so a missing flag selects the child-account flow throughout: user ids,
     * wallet/card ids, config keys and the toolbar.
     */
    private val isParentInvest = savedStateHandle.get<Boolean>("IS_PARENT_INVEST")
        ?: false
    /**
     * Assigned only in the success callback of getBackupFundingAccountNameAndSetup, just before
     * that callback calls handleAutoFundingDisplay, which reads it. Reading it on any other path
     * before a successful fetch throws UninitializedPropertyAccessException.
     */
    lateinit var currentMoveFundsSource: MoveFundsSource
    /**
     * Set from the latest auto-funding preferences fetch and reused by updateAutoFundingDisplay
     * after a toggle, so the debit label reflects that last fetch rather than the toggle result.
     */
    var isAutoFundingSourceDebit = false

    companion object {
        /**
         * Log tag for Timber, shortened with truncateLongTag before use in
         * onInvestmentSchedulingFail.
         */
        private const val TAG = "RecurringInvestmentConfirmationViewModel"
    }

    /**
     * handle [RecurringInvestmentConfirmationAction] MVI action and update
     * the [RecurringInvestmentConfirmationState] MVI state instance.
     */
    override fun handleUserAction(
        action: RecurringInvestmentConfirmationAction,
        currentState: RecurringInvestmentConfirmationState
    ) {
        // Each action maps to one handler. Closing the backup-funding fly-up reruns the same fetch
        // as view creation, so a source chosen in the fly-up is shown on return.
        when (action) {
            ViewCreated            -> {
                handleViewCreated()
            }

            ConfirmationButtonClicked -> {
                updateInvestConfig()
            }

            BackupFundingFlyUpClosed -> {
                fetchInvestConfiguration()
            }

            BackupFundingFlyUpRequested -> {
                // The flag is true only when the signed-in role is a parent and this is the
                // parent's own investment. A parent investing for a child gets false.
                emitSideEffect(ShowBackupFundingFlyUp(settings.userRole.isParent() && isParentInvest))
            }

            is ToggleAutoFunding -> {
                // The only call site passes isParentInvest, so the parameter and the field read
                // inside toggleAutoFundingState always agree.
                toggleAutoFundingState(action.enabled, isParentInvest)
            }
        }
    }

    /**
     * Validation runs first, so a non-recurring frequency emits an error before any state is
     * built. The card builder would also throw for ONCE, but it is never reached with one here.
     */
    private fun handleViewCreated() {
        try {
            validateAllowedRecurringFrequencies(frequency)
            // The lambda ignores the previous state and returns a new instance, so any earlier
            // field values are discarded. Submitting starts out enabled.
            updateState {
                RecurringInvestmentConfirmationState(
                    toolbarConfiguration = createToolbarConfiguration(),
                    cardViewData = createCardViewRecurringInvestmentInfoViewData(),
                    isSubmitTradingEnabled = true
                )
            }
            // Runs after the state is set, so the card and toolbar are on screen before the
            // network calls for backup and auto-funding start.
            fetchInvestConfiguration()
        }
        catch (e: NonRecurringFrequencyException) {
            emitError(e)
        }
    }

    private fun fetchInvestConfiguration() {
        // Backup funding is looked up only for non-child roles outside Update mode. A child user,
        // or editing an existing schedule, gets Noop, and then the auto-funding display is never
        // requested either.
        if (!settings.userRole.isChild() && confirmationMode != Update) {
            getBackupFundingAccountNameAndSetup()
        }
        else {
            emitSideEffect(Noop)
        }
    }

    /**
     * Auto-funding is shown only when the feature toggle allows it for this investor type.
     * Otherwise no side effect is emitted and the section keeps its default visibility.
     */
    private fun handleAutoFundingDisplay() {
        if (CommonFeatureToggle.isAutoFundingEnabled(featureToggleProvider, isParentInvest)) {
            // The display rules use the investing user's id, but the preferences are always
            // fetched by the active parent's wallet id, even for a child investment.
            val userId = if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id
            (safeZip(
                getAutoFundingDisplay(
                    currentMoveFundsSource,
                    settings.userRole,
                    isParentInvest,
                    userId
                ),
                autoFundingRepository.getAutoFundingPreferences(familyManager.activeParent.walletId)
            ).subscribeBy(
                onSuccess = { result ->
                    when (result) {
                        is SafeZipResult.Success   -> {
                            // Debit means a non-null, non-zero instant account id. For example, an
                            // instantAccountId of 0 gives false and 42 gives true. This is
                            // computed before the display branch, so it is updated even when the
                            // section is hidden.
                            isAutoFundingSourceDebit = result.source2Result.instantAccountId.isNotNull() &&
                                    result.source2Result.instantAccountId != 0
                            // The display result decides visibility, and the preferences only
                            // supply the debit label.
                            if (result.source1Result is AutoFundingDisplayResult.ShowAutoFunding) {
                                result.source1Result.let {
                                    emitSideEffect(
                                        ShowAutoFunding(
                                            enabled = it.enabled,
                                            title = it.title,
                                            description = it.description,
                                            showDebitLabel = isAutoFundingSourceDebit
                                        )
                                    )
                                }
                            }
                            else {
                                emitSideEffect(HideAutoFunding)
                            }
                        }

                        is SafeZipResult.Error     -> {
                            // If either zipped source fails, the whole section is hidden rather
                            // than shown with partial data.
                            emitSideEffect(HideAutoFunding)
                        }
                    }
                }
            )).addToCompositeDisposable()
        }
    }

    /**
     * Builds a single-item config update keyed per investor type. It first asks
     * canToggleAutofunding whether the toggle is allowed, and only then writes the value.
     */
    private fun toggleAutoFundingState(enabled: Boolean, parentInvest: Boolean) {
        val userId = if (parentInvest) familyManager.activeParent.id else familyManager.activeChild.id
        val autoFundingConfigurationName: String =
            if (parentInvest) "recurring_parent_auto_funding_source_enabled"
            else "recurring_child_auto_funding_source_enabled"
        val configSaveObject = InvestConfigUpdate(
            userId.toString(), mutableListOf(
                InvestConfigItem(
                    name = autoFundingConfigurationName,
                    value = enabled.toString()
                )
            )
        )
        // Prepared up front but shown only when toggling is refused, offering the user a way to
        // pick a funding source instead.
        val dialogConfig = InfoDialogConfig(
            title = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_title),
            body = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_description),
            positiveButtonText = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_select_source),
            negativeButtonText = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_cancel)
        )
        (canToggleAutofunding(userId, isParentInvest)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        // Only the first element of the returned pair is checked. When it is
                        // false, nothing is saved and the settings dialog is emitted instead.
                        if (it.first) {
                            makeToggleConfigUpdate(configSaveObject, enabled, userId, autoFundingConfigurationName)
                        }
                        else {
                            emitSideEffect(ShowBackupFundingSettingDialog(dialogConfig, false))
                        }
                    },
                    {
                        // Errors report enabled as the opposite of the requested value, so the
                        // view can put the switch back to where it was before the tap.
                        emitSideEffect(
                            AutoFundingToggleError(
                                message = resourceProvider.getString(R.string.move_money_invest_auto_funding_error_message),
                                enabled = !enabled
                            )
                        )
                    }
                )).addToCompositeDisposable()
    }

    /**
     * Saves the auto-funding option. On success the display is recomputed for the new value, and
     * on failure the same revert-style error as the permission check is emitted.
     */
    private fun makeToggleConfigUpdate(
        updateObject: InvestConfigUpdate,
        enabled: Boolean,
        userId: Int,
        autoFundingConfigurationName: String
    ) {
        (investRepository.updateAutoFundingOption(updateObject, enabled, userId, autoFundingConfigurationName)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        updateAutoFundingDisplay(enabled)
                    },
                    {
                        emitSideEffect(
                            AutoFundingToggleError(
                                message = resourceProvider.getString(R.string.move_money_invest_auto_funding_error_message),
                                enabled = !enabled
                            )
                        )
                    }
                )).addToCompositeDisposable()
    }

    /**
     * Recomputes the display locally from the new enabled value instead of refetching. The debit
     * label is carried over from the last handleAutoFundingDisplay run.
     */
    private fun updateAutoFundingDisplay(autoFundingEnabled: Boolean) {

        showAutofundingDisplayState(true, autoFundingEnabled).let { result ->
            when (result) {
                AutoFundingDisplayResult.HideAutoFunding -> emitSideEffect(HideAutoFunding)
                is AutoFundingDisplayResult.ShowAutoFunding -> {
                    emitSideEffect(
                        ShowAutoFunding(
                            enabled = result.enabled,
                            title = result.title,
                            description = result.description,
                            showDebitLabel = isAutoFundingSourceDebit
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the backup source for the parent's wallet or the child's card. The result is stored
     * in currentMoveFundsSource before it is used, so the auto-funding lookup that follows has a
     * source.
     */
    private fun getBackupFundingAccountNameAndSetup() {
        (investRepository.getBackupFundingAccount(
                userId = if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id,
                cardId = (if (isParentInvest) familyManager.activeParent.walletId else familyManager.activeChild.cardId).toString(),
                parentInvest = isParentInvest
            ).subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ moveFundsSource ->
                    currentMoveFundsSource = moveFundsSource
                    // True only in Schedule mode. Parent investments reach this point only outside
                    // Update mode, because of fetchInvestConfiguration, so their branch below does
                    // not check it.
                    val isInstantSell = confirmationMode is Schedule
                    // A missing source or title yields an empty account name rather than null.
                    val accountName: String = moveFundsSource?.title.orEmpty()
                    if (isInstantSell && !isParentInvest) {
                        emitSideEffect(buildInvestForChildBackupFundingSideEffect(accountName))
                    }
                    else if (isParentInvest) {
                        emitSideEffect(buildParentBackupFundingSideEffect(accountName))
                    }
                    else {
                        // Covers a child investment in a mode other than Schedule, for example a
                        // null mode, where no backup view is shown.
                        emitSideEffect(Noop)
                    }
                    // Auto-funding is looked up only after a successful backup fetch. The error
                    // path below emits Noop and skips it.
                    handleAutoFundingDisplay()
                }, {
                    emitSideEffect(Noop)
                })).addToCompositeDisposable()
    }

    /**
     * Builds the parent's backup-funding card: a "move money from" title naming the cash-to-invest
     * account, the source description, and the available balance formatted as US currency.
     */
    private fun buildParentBackupFundingSideEffect(accountName: String): ShowBackupFundingViewWithData {
        val parentDescription = getDescriptionFromSource(accountName)
        val title = resourceProvider.getString(
            R.string.move_money_from, resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
        )
        val accountBalance = resourceProvider.getString(
            R.string.backup_funding_available_balance, c2iBalance.formatToUSCurrency()
        )
        // The off warning shows only when neither the default backup option nor backup funding is
        // enabled, so either flag hides it.
        val shouldEnableSettings =
            !investRepository.shouldUseDefaultBackupFundingOption() && !investRepository.isBackupFundingEnable()
        return ShowBackupFundingViewWithData(
            backupFundingSource = parentDescription,
            titleWithChildName = title,
            currentC2IBalance = accountBalance,
            shouldShowBackupFundingOffWarning = shouldEnableSettings
        )
    }

    /**
     * Same as the parent builder except the title names the active child, with the first name
     * capitalized.
     */
    private fun buildInvestForChildBackupFundingSideEffect(accountName: String): ShowBackupFundingViewWithData {
        val childDescription = getDescriptionFromSource(accountName)
        val title = resourceProvider.getString(
            R.string.backup_funding_title_for_child,
            familyManager.activeChild.firstName.capitalizeWord()
        )
        val accountBalance = resourceProvider.getString(
            R.string.backup_funding_available_balance, c2iBalance.formatToUSCurrency()
        )
        val shouldEnableSettings =
            !investRepository.shouldUseDefaultBackupFundingOption() && !investRepository.isBackupFundingEnable()
        return ShowBackupFundingViewWithData(
            backupFundingSource = childDescription,
            titleWithChildName = title,
            currentC2IBalance = accountBalance,
            shouldShowBackupFundingOffWarning = shouldEnableSettings
        )
    }

    /**
     * With the default backup option active, the fetched name is replaced by the default display
     * name for this investor type. The fetched name is used only when no default applies.
     */
    private fun getDescriptionFromSource(accountName: String): String {
        val accountNameFromResult = if (investRepository.shouldUseDefaultBackupFundingOption()) {
            val source = getDefaultBackupFundingDisplayName(isParentInvest)
            source.title
        }
        else {
            accountName
        }
        // Either flag selects the "on" text with the account name. When both are false the "off"
        // text is used and the name is dropped.
        val description: String =
            if (investRepository.isBackupFundingEnable() || investRepository.shouldUseDefaultBackupFundingOption()) {
                resourceProvider.getString(R.string.backup_funding_move_funds_row_description, accountNameFromResult)
            }
            else {
                resourceProvider.getString(R.string.backup_funding_move_funds_row_description_off)
            }
        return description
    }

    /**
     * Tracks the CTA tap first. If any default funding option is pending, those settings are
     * written before the investment call; otherwise it goes straight to confirmation.
     */
    private fun updateInvestConfig() {
        buyAnalytics.trackPlaceOrderCTATapped(isParentInvest, "$amount", symbol, true)
        if (investRepository.shouldUseDefaultBackupFundingOption() ||
            investRepository.shouldUseDefaultAutoFundingOption()
        ) {
            val userId = if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id
            // Starts with an empty item list. The blocks below append items, and the list is sent
            // once they have all been added.
            val configSaveObject = InvestConfigUpdate(userId.toString(), mutableListOf())
            // The auto-funding item is added only when the feature is on for this investor and its
            // default is pending. It is always written as "true".
            if (CommonFeatureToggle.isAutoFundingEnabled(featureToggleProvider, isParentInvest) &&
                investRepository.shouldUseDefaultAutoFundingOption()
            ) {
                val autoFundingConfigurationName: String =
                    if (isParentInvest) "recurring_parent_auto_funding_source_enabled"
                    else "recurring_child_auto_funding_source_enabled"
                configSaveObject.itemList?.add(
                    InvestConfigItem(
                        name = autoFundingConfigurationName,
                        value = "true"
                    )
                )
            }
            if (investRepository.shouldUseDefaultBackupFundingOption()) {
                // The id is only passed to the child request; parents query their sources without
                // it.
                val walletId: String = if (isParentInvest) {
                    familyManager.activeParent.walletId.toString()
                }
                else {
                    familyManager.activeChild.cardId.toString()
                }
                // Parents query wallet sources only, while children query rule and wallet sources,
                // which matches the source type written below.
                val requestType: String = if (isParentInvest) {
                    MoveMoneyHelper.typesStringBuilder(listOf(MoveFundsType.WALLET))
                }
                else {
                    MoveMoneyHelper.typesStringBuilder(listOf(MoveFundsType.RULE, MoveFundsType.WALLET))
                }

                val moveFundsSourcesSingle = if (isParentInvest) {
                    moveFundsRepository.getMoveFundsSources(requestType)
                }
                else {
                    moveFundsRepository.getMoveFundsSources(walletId, requestType)
                }

                (moveFundsSourcesSingle
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .doOnError {
                            // Runs before subscribe's empty error handler, so a failed source
                            // lookup still proceeds to schedule or update, without any config
                            // write. The empty handler only consumes the error.
                            confirmationButtonClicked()
                        }
                        .subscribe({ moveFundsSourcesList ->
                            if (isParentInvest) {
                                // Picks the first wallet-type source. If there is none, an empty
                                // id is saved while the source is still marked enabled.
                                val parentWalletId =
                                    moveFundsSourcesList.firstOrNull { it.type == MoveFundsType.WALLET.type }?.id
                                        ?: ""
                                configSaveObject.itemList?.add(
                                    InvestConfigItem(
                                        name = "recurring_backup_funding_source_id",
                                        value = parentWalletId
                                    )
                                )
                                configSaveObject.itemList?.add(
                                    InvestConfigItem(
                                        name = "recurring_backup_funding_source_enabled",
                                        value = "true"
                                    )
                                )
                                configSaveObject.itemList?.add(
                                    InvestConfigItem(
                                        name = "recurring_backup_funding_source_type",
                                        value = MoveFundsType.WALLET.type
                                    )
                                )
                            }
                            else {
                                // For children, the backup source is the first one tagged
                                // spend-anywhere and is saved with the RULE type. An empty id is
                                // saved if none matches.
                                val spendAnywhereSource =
                                    moveFundsSourcesList.firstOrNull { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }
                                configSaveObject.itemList?.add(
                                    InvestConfigItem(
                                        name = "recurring_backup_funding_source_id",
                                        value = spendAnywhereSource?.id ?: ""
                                    )
                                )
                                configSaveObject.itemList?.add(
                                    InvestConfigItem(
                                        name = "recurring_backup_funding_source_enabled",
                                        value = "true"
                                    )
                                )
                                configSaveObject.itemList?.add(
                                    InvestConfigItem(
                                        name = "recurring_backup_funding_source_type",
                                        value = MoveFundsType.RULE.type
                                    )
                                )
                            }
                            // All items, auto-funding included, go out in one update, which then
                            // continues to confirmation either way.
                            makeInvestConfigUpdate(configSaveObject)
                        }, { })).addToCompositeDisposable()
            }
            else if (investRepository.shouldUseDefaultAutoFundingOption()) {
                // Only the auto-funding default is pending, so no source lookup is needed. If the
                // feature toggle is off, the list sent here is still empty.
                makeInvestConfigUpdate(configSaveObject)
            }
        }
        else {
            confirmationButtonClicked()
        }
    }

    /**
     * Both outcomes continue to confirmation, so a failed settings write never blocks scheduling
     * or updating the investment.
     */
    private fun makeInvestConfigUpdate(investConfigUpdateObject: InvestConfigUpdate) {
        (investRepository.updateInvestConfiguration(investConfigUpdateObject)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        confirmationButtonClicked()
                    },
                    {
                        confirmationButtonClicked()
                    }
                )).addToCompositeDisposable()
    }

    /**
     * A parent investing for themselves gets an empty title and no image. Otherwise the active
     * child's capitalized name and image are used.
     */
    private fun createToolbarConfiguration(): ToolBarConfiguration {
        val childName = if (isParentInvest) "" else familyManager.activeChild.firstName.capitalizeWord()
        val childImageUrl = if (isParentInvest) null else familyManager.activeChild.imageUrl

        return ToolBarConfigurationImpl(
            navigationIcon = ToolBarNavigationIcon.BACK_ARROW,
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
            title = childName.orEmpty(),
            profileIconImageUrl = childImageUrl.orEmpty()
        ).let {
            // A child user always sees their own name, uncapitalized, and image, whatever
            // isParentInvest says.
            if (settings.userRole == Role.CHILD) {
                it.copy(title = familyManager.activeChild.firstName, profileIconImageUrl = familyManager.activeChild.imageUrl.orEmpty())
            }
            else {
                it
            }
        }
    }

    /**
     * validate the RecurringFrequency passed in by the user. If the frequency is not recurring,
     * throws a [NonRecurringFrequencyException]
     *
     * @link RecurringFrequency.
     */
    private fun validateAllowedRecurringFrequencies(frequency: RecurringFrequency) {
        // Relies on RecurringFrequency.isRecurring. The exception is built with resourceProvider,
        // which it is given for its message.
        if (!frequency.isRecurring()) {
            throw NonRecurringFrequencyException(resourceProvider)
        }
    }

    /**
     * Shared endpoint of every confirm path in updateInvestConfig and makeInvestConfigUpdate. A
     * null mode silently does nothing.
     */
    private fun confirmationButtonClicked() {
        when (confirmationMode) {
            Schedule -> confirmRecurringInvestmentSchedule()
            Update   -> confirmUpdateRecurringInvestment()
            else     -> Unit
        }
    }

    /**
     *  Makes api calls to schedule a new recurring investment then redirects the user to the success dialog
     */
    private fun confirmRecurringInvestmentSchedule() {
        // Uses the stored account id and the amount and symbol from the arguments. The start date
        // comes from the frequency's first occurrence, formatted to the shown pattern.
        val request = ScheduleRecurringInvestmentRequest(
            accountId = investAccountIdStore.investAccountId,
            amount = amount,
            frequency = frequency.name,
            symbol = symbol,
            startDate = frequency.getFirstOccurrenceAtLocalTime().format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )

        (investRepository.scheduleRecurringInvestment(request)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .doOnSubscribe {
                    // Disables submitting as soon as the request is subscribed, to block a second
                    // tap. Only the failure path turns it back on; after success it stays
                    // disabled.
                    updateState { copy(isSubmitTradingEnabled = false) }
                }
                .subscribe(
                    {
                        onInvestmentSchedulingSuccessful()
                    },
                    {
                        onInvestmentSchedulingFail(it)
                    }
                )).addToCompositeDisposable()
    }

    /**
     *  Makes api calls to update an existing recurring investment then redirects the user to the success dialog
     */
    private fun confirmUpdateRecurringInvestment() {
        // These arguments are read only at confirmation, not at construction, so a missing one
        // surfaces here as an IllegalArgumentException when the user confirms an update.
        val startDate = savedStateHandle.get<String>("ARG_START_DATE")
        val status = savedStateHandle.get<RecurringInvestmentStatus>("ARG_STATUS")
        val id = savedStateHandle.get<String>("ARG_ID")

        if (startDate.isNullOrEmpty() || status == null || id.isNullOrEmpty()) {
            throw IllegalArgumentException("Missing required arguments")
        }

        val request = UpdateRecurringInvestmentRequest(
            id = id,
            amount = amount,
            frequency = frequency.name,
            status = status,
            startDate = startDate
        )

        (investRepository
                .updateRecurringInvestment(request)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        onUpdateRecurringInvestmentSuccess(it)
                    },
                    {
                        onUpdateRecurringInvestmentError(it)
                    }
                )).addToCompositeDisposable()
    }

    /**
     * Computes the first occurrence once and reuses its weekday, month and day-of-month for both
     * the headline and the start-date row, so the two always match.
     */
    private fun createCardViewRecurringInvestmentInfoViewData(): CardViewRecurringInvestmentInfo.ViewData {
        val firstOccurrence = frequency.getFirstOccurrenceAtLocalTime()
        val (startDayOfWeek, startMonth, startDayOfMonth) =
            Triple(
                firstOccurrence.dayOfWeek.name.capitalizeWord(),
                firstOccurrence.month.name.capitalizeWord(),
                firstOccurrence.dayOfMonth
            )
        val title = when (frequency) {
            // Unreachable after the check in handleViewCreated, but it keeps the when exhaustive
            // over every frequency.
            ONCE     -> throw NonRecurringFrequencyException(resourceProvider)

            WEEKLY   -> {
                resourceProvider.getString(
                    R.string.recurring_investment_confirmation_weekly_title,
                    amount.formatToUSCurrency(),
                    symbol,
                    startDayOfWeek
                )
            }

            BIWEEKLY -> {
                resourceProvider.getString(
                    R.string.recurring_investment_confirmation_biweekly_title,
                    amount.formatToUSCurrency(),
                    symbol,
                    startDayOfWeek
                )
            }

            // The monthly headline takes only amount and symbol; the start date appears in the
            // recurrence row below.
            MONTHLY  -> {
                resourceProvider.getString(
                    R.string.recurring_investment_confirmation_monthly_title,
                    amount.formatToUSCurrency(),
                    symbol
                )
            }
        }

        // The asset row pairs the symbol with the title argument. this.title is needed because a
        // local val named title shadows the field.
        return CardViewRecurringInvestmentInfo.ViewData(
            title = title,
            investAsset = CardViewRecurringInvestmentInfo.ViewData.ItemViewData(
                iconRes = R.drawable.ic_recurring_investment,
                title = symbol,
                description = this.title
            ),
            recurrence = CardViewRecurringInvestmentInfo.ViewData.ItemViewData(
                iconRes = R.drawable.ic_schedule,
                title = frequency.getDescription(resourceProvider),
                description = resourceProvider.getString(
                    R.string.recurring_investment_start_date_format,
                    startDayOfWeek,
                    startMonth,
                    startDayOfMonth
                )
            )
        )
    }

    /**
     * Passes the error to the base class unchanged. Unlike the scheduling failure, it does not
     * touch isSubmitTradingEnabled, which the update path never disables.
     */
    private fun onUpdateRecurringInvestmentError(it: Throwable) {
        emitError(it)
    }

    /**
     * Clears both pending-default flags so later confirmations do not rewrite the default
     * settings. The message uses the symbol from the server response.
     */
    private fun onUpdateRecurringInvestmentSuccess(autoInvestResponse: RecurringInvestment) {
        investRepository.toggleDefaultBackupFundingOption(false)
        investRepository.toggleDefaultAutoFundingOption(false)
        val successBottomSheetDescription = resourceProvider.getString(
            R.string.recurring_investments_scheduling_successful,
            autoInvestResponse.symbol
        )

        emitSideEffect(
            RecurringInvestmentUpdateSuccess(
                message = successBottomSheetDescription
            )
        )
    }

    /**
     * Same reset of both default flags as the update success path, but the message uses the symbol
     * from the arguments, since the schedule call's result is not used.
     */
    private fun onInvestmentSchedulingSuccessful() {
        investRepository.toggleDefaultBackupFundingOption(false)
        investRepository.toggleDefaultAutoFundingOption(false)
        val successBottomSheetDescription = resourceProvider.getString(
            R.string.recurring_investments_scheduling_successful,
            symbol
        )
        emitSideEffect(
            RecurringInvestmentScheduledSuccessful(message = successBottomSheetDescription)
        )
    }

    /**
     * Logs the localized message, emits the error, and re-enables submitting so the user can retry
     * after the doOnSubscribe in confirmRecurringInvestmentSchedule disabled it.
     */
    private fun onInvestmentSchedulingFail(error: Throwable) {
        Timber.tag(TAG.truncateLongTag()).d("Investment scheduling fail: ${error.localizedMessage}")
        emitError(error)
        updateState {
            copy(isSubmitTradingEnabled = true)
        }
    }
}
