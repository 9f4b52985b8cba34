/*
 * Drives the confirmation screen for a recurring investment: it reads the amount, frequency,
 * symbol and mode from saved navigation arguments, builds the toolbar and summary card, and talks
 * to the invest, move-funds and auto-funding repositories. On ViewCreated it checks the frequency,
 * sets the initial state, then loads the backup funding source; that load shows the backup funding
 * row and, after it, the auto funding row. The confirm button first writes any pending default
 * backup or auto funding settings and then schedules or updates the investment, depending on the
 * confirmation mode. Auto funding toggles are checked for permission before the config is written.
 * Every InvestProfileConfig member is forwarded to one InvestProfileConfigImpl built from the same
 * dependencies.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import androidx.lifecycle.SavedStateHandle

import com.drameza.ui.invest.dialog.InfoDialogConfig
import com.drameza.ui.invest.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration
import com.drameza.ui.invest.view.toolbar.ToolBarNavigationIcon

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.common.extensions.capitalizeWord
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.base.ToolBarConfigurationImpl
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.investprofilesetup.AutoFundingDisplayResult
import me.greenlight.invest.investprofilesetup.InvestProfileConfig
import me.greenlight.invest.investprofilesetup.InvestProfileConfigImpl
import me.greenlight.invest.investprofilesetup.InvestProfileSetupResult
import me.greenlight.invest.movemoneyinvestbuysell.InvestCardViewRecurringInvestmentInfo.ViewData
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationAction.BackupFundingFlyUpClosed
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationAction.BackupFundingFlyUpRequested
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationAction.ConfirmationButtonClicked
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationAction.ViewCreated
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.AutoFundingToggleError
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.HideAutoFunding
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.Noop
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.RecurringInvestmentScheduledSuccessful
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.RecurringInvestmentUpdateSuccess
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.ShowAutoFunding
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.ShowBackupFundingFlyUp
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.ShowBackupFundingSettingDialog
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationSideEffect.ShowBackupFundingViewWithData
import me.greenlight.invest.movemoneyinvestbuysell.exception.NonRecurringFrequencyException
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
import me.greenlight.platform.core.data.user.legacy.User

import timber.log.Timber

/**
 * MVI view model: actions come in through handleUserAction, screen state changes through
 * updateState, and one-shot UI events go out through emitSideEffect. The schedulers provider goes
 * to the base class and to the profile config helper, and the Rx chains below use it.
 */
class RecurringInvestmentConfirmationViewModel @Inject constructor(
    private val familyManager: FamilyManagerInterface,
    private val resourceProvider: ResourceProvider,
    private val investRepository: InvestRepositoryInterface,
    private val moveFundsRepository: MoveFundsRepositoryInterface,
    private val settings: Settings,
    private val savedStateHandle: SavedStateHandle,
    private val investFeatureToggle: InvestFeatureToggle,
    private val autoFundingRepository: AutoFundingRepositoryInterface,
    private val investAccountIdStore: InvestAccountIdStoreInterface,
    private val buyAnalytics: InvestBuyAnalytics,
    private val moveMoneyHelperInterface: MoveMoneyHelperInterface,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<RecurringInvestmentConfirmationAction,
        RecurringInvestmentConfirmationState,
        RecurringInvestmentConfirmationSideEffect>(
    RecurringInvestmentConfirmationState.INITIAL_STATE,
    schedulersProvider,
), InvestProfileConfig {

    /**
     * Helper that does the real work for the InvestProfileConfig overrides at the bottom of the
     * class; the auto funding and default backup funding logic here reaches it through those
     * overrides.
     */
    private val investProfileConfigImpl =
        InvestProfileConfigImpl(
            investRepository,
            familyManager,
            schedulersProvider,
            resourceProvider,
            moveFundsRepository,
            moveMoneyHelperInterface
        )

    /**
     * Nullable. When absent, fetchInvestConfiguration still loads backup funding (only Update
     * skips it), but confirmationButtonClicked then does nothing.
     */
    private val confirmationMode: RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode? =
        savedStateHandle["ARG_CONFIRMATION_MODE"]
    /**
     * The required arguments throw IllegalArgumentException while the view model is being built,
     * so it cannot exist without amount, frequency, symbol and title.
     */
    private val amount: BigDecimal =
        savedStateHandle["ARG_AMOUNT"]
            ?: throw IllegalArgumentException("amount is required")
    private val frequency: RecurringFrequency =
        savedStateHandle["ARG_FREQUENCY"]
            ?: throw IllegalArgumentException("frequency is required")
    private val symbol: String =
        savedStateHandle["ARG_SYMBOL"]
            ?: throw IllegalArgumentException("symbol is required")
    private val title: String =
        savedStateHandle["ARG_TITLE"]
            ?: throw IllegalArgumentException("title is required")
    /**
     * Passed as a String and parsed here; an absent value becomes zero, and a non-numeric string
     * makes toBigDecimal throw NumberFormatException during construction.
     */
    private val c2iBalance: BigDecimal = savedStateHandle.get<String>("ARG_C2I_BALANCE")?.toBigDecimal()
            ?: BigDecimal.ZERO

    /**
     * Defaults to false, so a missing flag runs the child flow, which uses the active child's id
     * and card id instead of the active parent's.
     */
    private val isParentInvest: Boolean = savedStateHandle["IS_PARENT_INVEST"] ?: false
    /**
     * Set only when the backup funding lookup succeeds, and read afterwards by
     * handleAutoFundingDisplay, which runs right after that assignment.
     */
    var currentMoveFundsSource: MoveFundsSource? = null

    /**
     * Stays false until the auto funding preferences load. updateAutoFundingDisplay reuses the
     * cached value, so a toggle keeps the debit flag from the last load.
     */
    var isAutoFundingSourceDebit = false

    /**
     * Maps each action to one handler; the current state passed in is not read here, because the
     * handlers work from the fields and repositories.
     */
    override fun handleUserAction(
        action: RecurringInvestmentConfirmationAction,
        currentState: RecurringInvestmentConfirmationState
    ) {
        // A closed fly-up runs fetchInvestConfiguration again, which re-emits the backup funding
        // side effect from the repository's current flags. The fly-up flag is true only when the
        // signed-in role is a parent and this is a parent invest flow.
        when (action) {
            is ViewCreated -> handleViewCreated()
            is ConfirmationButtonClicked -> updateInvestConfig()
            is BackupFundingFlyUpClosed -> fetchInvestConfiguration()
            is BackupFundingFlyUpRequested ->
                emitSideEffect(
                    ShowBackupFundingFlyUp(
                        settings.userRole.isParent() && isParentInvest
                    )
                )
            is RecurringInvestmentConfirmationAction.ToggleAutoFunding -> toggleAutoFundingState(
                action.enabled,
                isParentInvest
            )
        }
    }

    private fun handleViewCreated() {
        // Validation runs first. For a non-recurring frequency the exception skips both the state
        // update and the fetch, and the error is emitted instead.
        try {
            validateAllowedRecurringFrequencies(frequency)
            // Replaces the whole state rather than copying it, which turns submit on for a fresh
            // screen. The card builder also throws NonRecurringFrequencyException for ONCE, and
            // the same catch handles it.
            updateState {
                RecurringInvestmentConfirmationState(
                    toolbarConfiguration = createToolbarConfiguration(),
                    cardViewData = createCardViewRecurringInvestmentInfoViewData(),
                    isSubmitTradingEnabled = true
                )
            }
            fetchInvestConfiguration()
        } catch (nonRecurringFrequencyException: NonRecurringFrequencyException) {
            emitError(nonRecurringFrequencyException)
        }
    }

    private fun fetchInvestConfiguration() {
        // A child user or Update mode skips both the backup funding lookup and the auto funding
        // row, and only Noop is emitted.
        if (settings.userRole.isChild() || confirmationMode == RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode.Update) {
            emitSideEffect(Noop)
        } else {
            getBackupFundingAccountNameAndSetup()
        }
    }

    private fun handleAutoFundingDisplay() {
        // With the feature off nothing is emitted, so the screen gets neither ShowAutoFunding nor
        // HideAutoFunding from here.
        if (investFeatureToggle.isAutoFundingEnabled(isParentInvest)) {
            // get auto funding config state and display it if it is enabled
            val userId =
                if (isParentInvest) familyManager.activeParent?.id else familyManager.activeChild?.id
            // Combines the display decision with the stored preferences. Only
            // SafeZipResult.Success carries both results; any Error hides the row. A missing user
            // id falls back to 0, and preferences are always looked up by the active parent's
            // wallet id (0 when absent), even in the child flow.
            safeZip(
                getAutoFundingDisplay(currentMoveFundsSource, settings.userRole, isParentInvest, userId ?: 0),
                autoFundingRepository.getAutoFundingPreferences(familyManager.activeParent?.walletId ?: 0)
            ).subscribeBy(
                onSuccess = {
                    when (it) {
                        is SafeZipResult.Success -> {
                            // The source counts as debit only when instantAccountId is present and
                            // not zero; for example, null gives false, 0 gives false and 42 gives
                            // true.
                            isAutoFundingSourceDebit =
                                it.source2Result.instantAccountId.isNotNull() &&
                                        it.source2Result.instantAccountId != 0
                            // Only a ShowAutoFunding result shows the row, carrying its enabled
                            // flag, title and description; every other display result hides it.
                            when (it.source1Result) {
                                is AutoFundingDisplayResult.ShowAutoFunding -> emitSideEffect(
                                    ShowAutoFunding(
                                        it.source1Result.enabled,
                                        it.source1Result.title,
                                        it.source1Result.description,
                                        isAutoFundingSourceDebit
                                    )
                                )
                                else -> emitSideEffect(
                                    HideAutoFunding
                                )
                            }
                        }
                        is SafeZipResult.Error ->
                            emitSideEffect(HideAutoFunding)
                    }
                }
            ).addToCompositeDisposable()
        }
    }

    /**
     * The change is written only after canToggleAutofunding allows it. If not allowed, a dialog
     * offering to pick a source is shown. If the check fails, an error side effect carries the
     * opposite of the requested value. This uses the isParentInvest field for the permission check
     * and the parameter for the id and config key.
     */
    private fun toggleAutoFundingState(enabled: Boolean, parentInvest: Boolean) {
        val userId =
            if (parentInvest) familyManager.activeParent?.id else familyManager.activeChild?.id
        // The config key depends on the flow, and the same pair of names is used in
        // updateInvestConfig.
        val autoFundingConfigurationName = if (parentInvest) {
            "recurring_parent_auto_funding_source_enabled"
        } else {
            "recurring_child_auto_funding_source_enabled"
        }
        // A single-item update that sets the chosen key to "true" or "false" for the resolved user
        // id.
        val updateObject = InvestConfigUpdate(
            userId.toString(),
            mutableListOf(
                InvestConfigItem(
                    autoFundingConfigurationName,
                    enabled.toString()
                )
            )
        )
        // Built on every toggle even though it is only emitted when toggling is not allowed.
        val config = InfoDialogConfig(
            title =
            resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_title),
            body = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_description),
            positiveButtonText = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_select_source),
            negativeButtonText = resourceProvider.getString(R.string.move_money_invest_auto_funding_dialog_cancel)
        )
        // Only the first element of the returned pair decides the branch. Results come back on the
        // main scheduler, so the side effects below are emitted there.
        canToggleAutofunding(userId ?: 0, isParentInvest)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { (canAutoFunding, _) ->
                    if (canAutoFunding) {
                        makeToggleConfigUpdate(updateObject, enabled, userId ?: 0, autoFundingConfigurationName)
                    } else {
                        emitSideEffect(ShowBackupFundingSettingDialog(config, false))
                    }
                },
                {
                    emitSideEffect(
                        AutoFundingToggleError(
                            resourceProvider.getString(
                                R.string.move_money_invest_auto_funding_error_message
                            ), !enabled
                        )
                    )
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Writes the auto funding option. On success the row is rebuilt locally through
     * updateAutoFundingDisplay; on failure the same error side effect as in toggleAutoFundingState
     * is emitted.
     */
    private fun makeToggleConfigUpdate(
        updateObject: InvestConfigUpdate,
        enabled: Boolean,
        userId: Int,
        autoFundingConfigurationName: String
    ) {
        investRepository.updateAutoFundingOption(
            updateObject,
            enabled,
            userId, autoFundingConfigurationName
        )
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    updateAutoFundingDisplay(enabled)
                },
                {
                    emitSideEffect(
                        AutoFundingToggleError(
                            resourceProvider.getString(
                                R.string.move_money_invest_auto_funding_error_message
                            ), !enabled
                        )
                    )
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * No network call: the row is derived as if toggling is allowed, with the new enabled value
     * and the cached debit flag.
     */
    private fun updateAutoFundingDisplay(autoFundingEnabled: Boolean) {
        val displayState =
            showAutofundingDisplayState(
                canToggleAutofunding = true,
                autofundingConfigEnabled = autoFundingEnabled
            )

        when (displayState) {
            is AutoFundingDisplayResult.HideAutoFunding ->
                emitSideEffect(HideAutoFunding)
            is AutoFundingDisplayResult.ShowAutoFunding ->
                emitSideEffect(
                    ShowAutoFunding(
                        displayState.enabled,
                        displayState.title,
                        displayState.description,
                        isAutoFundingSourceDebit
                    )
                )
        }
    }

    /**
     * The child flow uses the active child's id and card id; the parent flow uses the active
     * parent's id and wallet id. A missing id becomes 0, and the card id is converted to a string.
     */
    private fun getBackupFundingAccountNameAndSetup() {
        val userId =
            (if (!isParentInvest) familyManager.activeChild else familyManager.activeParent)?.id
        val cardId =
            (if (!isParentInvest) familyManager.activeChild?.cardId else familyManager.activeParent?.walletId)

        investRepository.getBackupFundingAccount(userId ?: 0, cardId.toString(), isParentInvest)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // Stored before anything is emitted, so the auto funding display called below
                    // sees this source.
                    currentMoveFundsSource = it
                    val investForChildConfirmation =
                        confirmationMode is RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode.Schedule

                    // A child flow in Schedule mode gets the child-titled row and any parent flow
                    // gets the parent row. A child flow with no mode gets Noop; Update mode has
                    // already been filtered out in fetchInvestConfiguration. A null source or
                    // title becomes an empty name.
                    val action = when {
                        investForChildConfirmation && !isParentInvest -> {
                            buildInvestForChildBackupFundingSideEffect(
                                it?.title ?: ""
                            )
                        }
                        isParentInvest -> buildParentBackupFundingSideEffect(
                            it?.title ?: ""
                        )
                        else -> Noop
                    }
                    emitSideEffect(action)
                    // The auto funding row is handled only after a successful backup lookup; on
                    // failure Noop is emitted and no auto funding side effect follows.
                    handleAutoFundingDisplay()
                },
                {
                    emitSideEffect(Noop)
                }
            ).addToCompositeDisposable()
    }

    /**
     * Parent version of the backup funding row, titled with the cash-to-invest label and showing
     * the balance passed in through the arguments.
     */
    private fun buildParentBackupFundingSideEffect(sourceName: String): ShowBackupFundingViewWithData {
        val sourceDescription = getDescriptionFromSource(sourceName)

        val fromTitle = resourceProvider.getString(
            R.string.from,
            resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
        )

        val availableBalance =
            resourceProvider.getString(
                R.string.backup_funding_available_balance,
                c2iBalance.formatToUSCurrency(shouldRemoveTenths = false)
            )

        // The warning shows only when neither the default backup option nor backup funding is
        // enabled; this is the same condition as the child version, written with De Morgan's law.
        val showAddCashButton =
            !investRepository.shouldUseDefaultBackupFundingOption() && !investRepository.isBackupFundingEnable()

        return ShowBackupFundingViewWithData(
            backupFundingSource = sourceDescription,
            titleWithChildName = fromTitle,
            currentC2IBalance = availableBalance,
            shouldShowBackupFundingOffWarning = showAddCashButton
        )
    }

    /**
     * Child version of the row, whose title includes the active child's first name, capitalized
     * with capitalizeWord; the name is null when there is no active child.
     */
    private fun buildInvestForChildBackupFundingSideEffect(sourceName: String): ShowBackupFundingViewWithData {
        val sourceDescription = getDescriptionFromSource(sourceName)
        val title =
            resourceProvider.getString(
                R.string.backup_funding_title_for_child,
                familyManager.activeChild?.firstName?.capitalizeWord()
            )
        val availableBalance =
            resourceProvider.getString(
                R.string.backup_funding_available_balance,
                c2iBalance.formatToUSCurrency(shouldRemoveTenths = false)
            )
        val showAddCashButton =
            !(investRepository.shouldUseDefaultBackupFundingOption() || investRepository.isBackupFundingEnable())

        return ShowBackupFundingViewWithData(
            backupFundingSource = sourceDescription,
            titleWithChildName = title,
            currentC2IBalance = availableBalance,
            shouldShowBackupFundingOffWarning = showAddCashButton
        )
    }

    /**
     * With the default option in use, the helper's default display name replaces the fetched name.
     * The "on" description is used when backup funding is enabled or the default option applies;
     * otherwise the "off" text is returned and the source name is ignored.
     */
    private fun getDescriptionFromSource(sourceName: String): String {
        val source = if (investRepository.shouldUseDefaultBackupFundingOption()) {
            getDefaultBackupFundingDisplayName(isParentInvest).title
        } else {
            sourceName
        }

        return if (investRepository.isBackupFundingEnable() || investRepository.shouldUseDefaultBackupFundingOption()) {
            resourceProvider.getString(
                R.string.backup_funding_move_funds_row_description,
                source
            )
        } else resourceProvider.getString(R.string.backup_funding_move_funds_row_description_off)
    }

    /**
     * The analytics event fires on every tap, before any config work. Each branch ends in
     * confirmationButtonClicked: directly, through makeInvestConfigUpdate on success or failure,
     * or through doOnError when the source lookup fails.
     */
    private fun updateInvestConfig() {
        // Add the Invest confirmation button press tracker.
        buyAnalytics.trackPlaceOrderCTATapped(isParentInvest, amount.toString(), symbol, true)

        // update default backup and auto funding sources
        if (investRepository.shouldUseDefaultBackupFundingOption() || investRepository.shouldUseDefaultAutoFundingOption()) {
            val userId =
                if (isParentInvest) familyManager.activeParent?.id else familyManager.activeChild?.id
            // Items are appended to this list as conditions allow; if the feature is off and only
            // the default auto option is set, an update with an empty list is sent.
            val investConfigUpdateObject =
                InvestConfigUpdate(userId.toString(), ArrayList())
            // Auto funding is switched on only when the feature is enabled for this flow and the
            // default auto funding option is still pending.
            if (investFeatureToggle.isAutoFundingEnabled(isParentInvest) && investRepository.shouldUseDefaultAutoFundingOption()) {
                val autoFundingConfigurationName = if (isParentInvest) {
                    "recurring_parent_auto_funding_source_enabled"
                } else {
                    "recurring_child_auto_funding_source_enabled"
                }
                investConfigUpdateObject.itemList?.add(
                    InvestConfigItem(
                        autoFundingConfigurationName,
                        true.toString()
                    )
                )
            }
            if (investRepository.shouldUseDefaultBackupFundingOption()) {
                // The card id is used only by the child overload; the parent lookup passes just
                // the type filter.
                val cardId =
                    (if (isParentInvest) familyManager.activeParent?.walletId else familyManager.activeChild?.cardId).toString()
                // The parent flow asks only for wallet sources; the child flow asks for rule and
                // wallet sources.
                val types =
                    if (isParentInvest) {
                        moveMoneyHelperInterface.typesStringBuilder(listOf(MoveFundsType.WALLET))
                    } else {
                        moveMoneyHelperInterface.typesStringBuilder(
                            listOf(
                                MoveFundsType.RULE,
                                MoveFundsType.WALLET
                            )
                        )
                    }
                (if (isParentInvest) moveFundsRepository.getMoveFundsSources(
                    types
                ) else moveFundsRepository.getMoveFundsSources(cardId, types))
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .doOnError {
                        // On a lookup error the default backup config is skipped and the
                        // confirmation goes ahead; the empty error callback below keeps Rx from
                        // treating the error as unhandled.
                        confirmationButtonClicked()
                    }
                    .subscribe({
                        if (isParentInvest) {
                            // The first source whose type equals the wallet type supplies the id;
                            // if none matches, an empty id string is stored.
                            val walletId = (
                                it.firstOrNull { wallet ->
                                    wallet.type == MoveFundsType.WALLET.type
                                }
                                )?.id ?: ""
                            // Three items are written together: the source id, enabled set to
                            // "true", and the wallet type.
                            investConfigUpdateObject.itemList?.add(
                                InvestConfigItem(
                                    "recurring_backup_funding_source_id",
                                    walletId
                                )
                            )
                            investConfigUpdateObject.itemList?.add(
                                InvestConfigItem(
                                    "recurring_backup_funding_source_enabled",
                                    true.toString()
                                )
                            )
                            investConfigUpdateObject.itemList?.add(
                                InvestConfigItem(
                                    "recurring_backup_funding_source_type",
                                    MoveFundsType.WALLET.type
                                )
                            )
                        } else {
                            // The child flow picks the first source tagged SPEND_ANYWHERE; if none
                            // has the tag, the id is an empty string, and the type is recorded as
                            // rule.
                            val walletId = (
                                it.firstOrNull { wallet ->
                                    wallet.tags.contains(
                                        MoveFundsTag.SPEND_ANYWHERE.value
                                    )
                                }
                                )?.id ?: ""
                            investConfigUpdateObject.itemList?.add(
                                InvestConfigItem(
                                    "recurring_backup_funding_source_id",
                                    walletId
                                )
                            )
                            investConfigUpdateObject.itemList?.add(
                                InvestConfigItem(
                                    "recurring_backup_funding_source_enabled",
                                    true.toString()
                                )
                            )
                            investConfigUpdateObject.itemList?.add(
                                InvestConfigItem(
                                    "recurring_backup_funding_source_type",
                                    MoveFundsType.RULE.type
                                )
                            )
                        }
                        // Sent only after the items are appended, so it also carries the auto
                        // funding item added earlier, if any.
                        makeInvestConfigUpdate(investConfigUpdateObject)
                    }, {
                        // Already handled in doOnError above.
                    }).addToCompositeDisposable()
            } else if (investRepository.shouldUseDefaultAutoFundingOption()) { // should only update auto funding option
                // Only the auto funding item, or none if the feature is off, goes into this
                // update.
                makeInvestConfigUpdate(investConfigUpdateObject)
            }
        } else {
            confirmationButtonClicked()
        }
    }

    /**
     * The confirmation goes ahead whether the config write succeeds or fails, so a failed write
     * never blocks scheduling.
     */
    private fun makeInvestConfigUpdate(investConfigUpdateObject: InvestConfigUpdate) {
        investRepository.updateInvestConfiguration(investConfigUpdateObject)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    confirmationButtonClicked()
                },
                {
                    confirmationButtonClicked()
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * The child flow shows the active child's capitalized name and photo, and the parent flow
     * shows a blank title and image. For a child user the title is then replaced with the child's
     * first name without capitalization.
     */
    private fun createToolbarConfiguration(): ToolBarConfiguration {
        val userName = if (!isParentInvest) familyManager.activeChild?.firstName?.capitalizeWord() ?: ""
        else ""

        val userImage = if (!isParentInvest) {
            familyManager.activeChild?.contactPhotoUri ?: ""
        } else {
            ""
        }

        val impl = ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
            navigationIcon = ToolBarNavigationIcon.BACK_ARROW,
            profileIconImageUrl = userImage,
            title = userName
        )

        // The inner return exits the function with the copied configuration; without it the if
        // expression would give the same value.
        return if (settings.userRole == Role.CHILD) {
            val firstName = familyManager.activeChild?.firstName ?: ""
            return impl.copy(
                title = firstName,
                profileIconImageUrl = familyManager.activeChild?.contactPhotoUri ?: ""
            )
        } else {
            impl
        }
    }

    /**
     * Throws instead of returning a flag; handleViewCreated catches this exception type and emits
     * it as an error.
     */
    private fun validateAllowedRecurringFrequencies(frequency: RecurringFrequency) {
        if (!frequency.isRecurring) {
            throw NonRecurringFrequencyException(resourceProvider)
        }
    }

    /**
     * No mode means nothing happens after the config step, so no request is sent and no side
     * effect is emitted.
     */
    private fun confirmationButtonClicked() {
        when (confirmationMode) {
            RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode.Schedule -> confirmRecurringInvestmentSchedule()
            RecurringInvestmentConfirmationFragment.Companion.ConfirmationMode.Update -> confirmUpdateRecurringInvestment()
            else -> Unit
        }
    }

    /**
     * The start date is worked out from the frequency at submit time and formatted with a literal
     * 'Z' suffix in the pattern. doOnSubscribe turns submit off while the request is in flight;
     * only the failure path turns it back on.
     */
    private fun confirmRecurringInvestmentSchedule() {
        val request = ScheduleRecurringInvestmentRequest(
            accountId = investAccountIdStore.getInvestAccountId(),
            amount = amount,
            frequency = frequency.name,
            symbol = symbol,
            startDate = frequency.getFirstOccurrenceAtLocalTime()
                .format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        )

        investRepository.scheduleRecurringInvestment(request)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe { updateState { copy(isSubmitTradingEnabled = false) } }
            .subscribe(
                { onInvestmentSchedulingSuccessful() },
                { onInvestmentSchedulingFail(it) }
            )
            .addToCompositeDisposable()
    }

    /**
     * These extra arguments are read only at submit time. If any is missing, an
     * IllegalArgumentException is thrown instead of being emitted as an error, and submit is never
     * turned off in this mode.
     */
    private fun confirmUpdateRecurringInvestment() {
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

        investRepository.updateRecurringInvestment(request)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { onUpdateRecurringInvestmentSuccess(it) },
                { onUpdateRecurringInvestmentError(it) }
            )
            .addToCompositeDisposable()
    }

    /**
     * Builds the summary card from the first occurrence: the day-of-week and month enum names go
     * through capitalizeWord, and the day of the month stays a number.
     */
    private fun createCardViewRecurringInvestmentInfoViewData(): InvestCardViewRecurringInvestmentInfo.ViewData {
        val firstOccurrenceAtLocalTime = frequency.getFirstOccurrenceAtLocalTime()

        val (mondayToFriday, abbreviatedMonth, dayOfMonth) = Triple(
            firstOccurrenceAtLocalTime.dayOfWeek.name.capitalizeWord(),
            firstOccurrenceAtLocalTime.month.name.capitalizeWord(),
            firstOccurrenceAtLocalTime.dayOfMonth
        )

        // The when has no else branch, so these four cases are every RecurringFrequency. ONCE
        // throws even though validation already rejects non-recurring values. The monthly title
        // leaves out the weekday.
        val title = when (frequency) {
            RecurringFrequency.ONCE -> throw NonRecurringFrequencyException(resourceProvider)
            RecurringFrequency.WEEKLY -> resourceProvider.getString(
                R.string.recurring_investment_confirmation_weekly_title,
                amount.formatToUSCurrency(),
                symbol,
                mondayToFriday
            )

            RecurringFrequency.BIWEEKLY -> resourceProvider.getString(
                R.string.recurring_investment_confirmation_biweekly_title,
                amount.formatToUSCurrency(),
                symbol,
                mondayToFriday
            )

            RecurringFrequency.MONTHLY -> resourceProvider.getString(
                R.string.recurring_investment_confirmation_monthly_title,
                amount.formatToUSCurrency(),
                symbol
            )
        }

        // The asset row's description is the class's title argument, not the card title computed
        // above.
        return InvestCardViewRecurringInvestmentInfo.ViewData(
            title = title,
            investAsset = ViewData.ItemViewData(
                iconRes = R.drawable.invest_ic_recurring_investment,
                title = symbol,
                description = this.title
            ),
            recurrence = ViewData.ItemViewData(
                iconRes = R.drawable.invest_ic_schedule,
                title = frequency.getDescription(resourceProvider),
                description = resourceProvider.getString(
                    R.string.recurring_investment_start_date_format,
                    mondayToFriday,
                    abbreviatedMonth,
                    dayOfMonth
                )
            )
        )
    }

    /**
     * Update failures only emit the error; unlike the schedule failure path, no state is changed.
     */
    private fun onUpdateRecurringInvestmentError(error: Throwable) = emitError(error)

    /**
     * Clears both default-option flags, so the next updateInvestConfig goes straight to
     * confirmation unless they are set again. The message uses the symbol from the server
     * response.
     */
    private fun onUpdateRecurringInvestmentSuccess(autoInvestResponse: RecurringInvestment) {
        investRepository.toggleDefaultBackupFundingOption(false)
        investRepository.toggleDefaultAutoFundingOption(false)
        val message = resourceProvider.getString(
            R.string.recurring_investments_scheduling_successful,
            autoInvestResponse.symbol
        )
        emitSideEffect(RecurringInvestmentUpdateSuccess(message))
    }

    /**
     * Same flag reset as after an update, but the message uses the symbol from the navigation
     * arguments and a different success side effect is emitted.
     */
    private fun onInvestmentSchedulingSuccessful() {
        investRepository.toggleDefaultBackupFundingOption(false)
        investRepository.toggleDefaultAutoFundingOption(false)

        val message = resourceProvider.getString(
            R.string.recurring_investments_scheduling_successful, symbol
        )
        emitSideEffect(RecurringInvestmentScheduledSuccessful(message))
    }

    /**
     * Logs and emits the error, then turns submit back on so the user can try again after the
     * failed schedule request.
     */
    private fun onInvestmentSchedulingFail(error: Throwable) {
        Timber.tag(TAG.truncateLongTag()).d("Investment scheduling fail: ${error.localizedMessage}")
        emitError(error)
        updateState { copy(isSubmitTradingEnabled = true) }
    }

    companion object {
        /**
         * Log tag for the scheduling failure message, shortened with truncateLongTag before use.
         */
        private val TAG: String = RecurringInvestmentConfirmationViewModel::class.java.simpleName
    }

    /**
     * The InvestProfileConfig overrides from here to the end pass their arguments straight to
     * investProfileConfigImpl and return its result unchanged.
     */
    override fun getDefaultBackupFundingDisplayName(isParentInvest: Boolean): MoveFundsSource {
        return investProfileConfigImpl.getDefaultBackupFundingDisplayName(isParentInvest)
    }

    override fun updateInvestConfigDefaults(
        isParentInvest: Boolean,
        cardId: String
    ): Single<MoveFundsSource?> {
        return investProfileConfigImpl.updateInvestConfigDefaults(isParentInvest, cardId)
    }

    override fun getInvestProfileSetUpResult(): Single<out InvestProfileSetupResult> =
        investProfileConfigImpl.getInvestProfileSetUpResult()

    override fun showAutofundingDisplayState(
        canToggleAutofunding: Boolean,
        autofundingConfigEnabled: Boolean
    ): AutoFundingDisplayResult =
        investProfileConfigImpl.showAutofundingDisplayState(
            canToggleAutofunding,
            autofundingConfigEnabled
        )

    /**
     * Returns a pair of flags; this class only reads the first one, which decides whether the
     * toggle is written.
     */
    override fun canToggleAutofunding(userId: Int, isParentInvest: Boolean): Single<Pair<Boolean, Boolean>> =
        investProfileConfigImpl.canToggleAutofunding(userId, isParentInvest)

    override fun getAutoFundingDisplay(
        currentMoveFundsSource: MoveFundsSource?,
        userRole: Role,
        isParentInvest: Boolean,
        userId: Int
    ): Single<out AutoFundingDisplayResult> =
        investProfileConfigImpl.getAutoFundingDisplay(
            currentMoveFundsSource,
            userRole,
            isParentInvest,
            userId
        )
}
