/*
 * Turns each MoveMoneyAction passed to perform into a Flowable of MoveMoneyState. The result is
 * either a single ready-made state or a reactive chain over the funds, wallet, funding-account,
 * spend-policy and auto-funding repositories. Shared screen state travels in the MoveMoneyHelper
 * carried by the actions: start writes its mode, accounts and transaction from the fetched
 * sources, and later actions such as ClickAccount, SendMoney and ValidateBeforeSendingMoney read
 * those values back, so start for a mode has to run first. Network chains turn failures into
 * dialog, toast or error states instead of ending the stream, and several prepend a Loading state
 * with startWith. Buy, sell, order and backup-funding work goes to moveMoneyV1InvestUseCase, and
 * the one mutable field, isAutoFundingSourceDebit, links the auto-funding status load to the later
 * toggle calls.
 */
package me.greenlight.movemoney.v1

import kotlin.jvm.internal.Ref
import androidx.annotation.VisibleForTesting

import com.drameza.ui.dialog.InfoDialogConfig

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.common.extensions.filterAndRemove
import me.greenlight.common.extensions.findAndRemove
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.getAmount
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.movemoney.v1.MoveMoneyState.AccountsListDismissed
import me.greenlight.movemoney.v1.MoveMoneyState.AddPlaidAccount
import me.greenlight.movemoney.v1.MoveMoneyState.CheckedTimeToLoadFund
import me.greenlight.movemoney.v1.MoveMoneyState.EditFundingRequestClicked
import me.greenlight.movemoney.v1.MoveMoneyState.GoodFaithViolationClicked
import me.greenlight.movemoney.v1.MoveMoneyState.HideAutoFunding
import me.greenlight.movemoney.v1.MoveMoneyState.HideBackupFunding
import me.greenlight.movemoney.v1.MoveMoneyState.InputFieldClicked
import me.greenlight.movemoney.v1.MoveMoneyState.Loading
import me.greenlight.movemoney.v1.MoveMoneyState.LogTradeRequestViewed
import me.greenlight.movemoney.v1.MoveMoneyState.NavigatedBack
import me.greenlight.movemoney.v1.MoveMoneyState.NavigatedToParentInvestDashboard
import me.greenlight.movemoney.v1.MoveMoneyState.Noop
import me.greenlight.movemoney.v1.MoveMoneyState.OpenAddDebitCard
import me.greenlight.movemoney.v1.MoveMoneyState.OpenAddFundingSource
import me.greenlight.movemoney.v1.MoveMoneyState.OpenUpgradeFundingAccountToPlaid
import me.greenlight.movemoney.v1.MoveMoneyState.OpenUpgradePlan
import me.greenlight.movemoney.v1.MoveMoneyState.RecurringInvestmentClicked
import me.greenlight.movemoney.v1.MoveMoneyState.RecurringInvestmentScheduleUpdated
import me.greenlight.movemoney.v1.MoveMoneyState.ShowAutoFunding
import me.greenlight.movemoney.v1.MoveMoneyState.ShowBackupFundingSettingDialog
import me.greenlight.movemoney.v1.MoveMoneyState.ShowConfirmTurnOffFundingDialog
import me.greenlight.movemoney.v1.MoveMoneyState.ShowDialog
import me.greenlight.movemoney.v1.MoveMoneyState.ShowErrorToast
import me.greenlight.movemoney.v1.MoveMoneyState.SourceClicked
import me.greenlight.movemoney.v1.MoveMoneyState.Started
import me.greenlight.movemoney.v1.MoveMoneyState.ValidationError
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_ROUND_UP_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.FUND_PARENT_WALLET_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE_NOTIFICATION
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyHeader
import me.greenlight.movemoney.v1.util.childCreateInvestModes
import me.greenlight.movemoney.v1.util.exportCommentsTo
import me.greenlight.movemoney.v1.util.isAnyFundInvestMode
import me.greenlight.movemoney.v1.util.isAnyFundingEditMode
import me.greenlight.movemoney.v1.util.isAnyDefundInvestMode
import me.greenlight.movemoney.v1.util.isAnyInvestCreateBuyMode
import me.greenlight.movemoney.v1.util.isAnyInvestForParentCashInvestMode
import me.greenlight.movemoney.v1.util.isAnyParentCashInvestMode
import me.greenlight.movemoney.v1.util.isAnyParentFundingEditMode
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.movemoney.v1.util.prioritySort
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.PendingRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.movefunds.MoveFundsType.CASH_TO_INVEST
import me.greenlight.platform.core.data.movefunds.MoveFundsType.CASH_TO_WITHDRAW
import me.greenlight.platform.core.data.movefunds.MoveFundsType.RULE
import me.greenlight.platform.core.data.movefunds.MoveFundsType.WALLET
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.age
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.AutoFundingDisplayResult
import me.greenlight.platform.refresh.invest.InvestProfileConfig
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.plaid.PlaidRepository
import me.greenlight.platform.refresh.repository.AutoFundingRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.SpendPolicyRepository
import me.greenlight.platform.refresh.repository.WalletRepository
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Receives every collaborator through injection. The internal members stay reachable from
 * elsewhere in the module. Several mapping objects below are also handed the use case itself as
 * this, which gives them its internal helpers such as logSegmentEvent, generateChildAccountsList
 * and getInstantFundsMessage.
 */
class MoveMoneyUseCaseImpl @Inject constructor(
    internal val schedulers: SchedulersProvider,
    internal val moveFundsRepository: MoveFundsRepository,
    internal val familyManager: FamilyManager,
    private val analytics: Analytics,
    private val walletRepository: WalletRepository,
    private val fundingRepository: FundingRepository,
    private val plaidRepository: PlaidRepository,
    private val resourceProvider: ResourceProvider,
    private val spendPolicyRepository: SpendPolicyRepository,
    private val settings: Settings,
    private val featureToggleProvider: FeatureToggleProvider,
    private val autoFundingRepository: AutoFundingRepository,
    private val investProfileConfig: InvestProfileConfig,
    internal val moveMoneyV1Integration: MoveMoneyV1Integration,
    private val moveMoneyV1InvestUseCase: MoveMoneyV1InvestUseCase,
    internal val moveMoneyApiErrorHandler: MoveMoneyApiErrorHandler,
    private val environmentErrorMessage: EnvironmentErrorMessage,
) : MoveMoneyUseCase {

    /**
     * Holds whether the auto-funding preferences name an instant account. It is written only by
     * getAutoFundingStatus after a successful zip, and read when ToggleAutoFunding or
     * ToggleAutoFundingConfirmation forwards the toggle to the invest use case. It starts as
     * false, so a toggle sent before any status load reports a non-debit source. As a plain var,
     * it lasts as long as this instance and is shared by every helper the instance serves.
     */
    @VisibleForTesting
    var isAutoFundingSourceDebit: Boolean = false
    val compositeDisposable = CompositeDisposable()

    /**
     * The when is the return value and has no else, so the compiler requires a branch for every
     * MoveMoneyAction subtype; a new action will not build until it is routed here. Branches that
     * wrap a constant in Flowable.just do no work beyond echoing the action as a state. The others
     * call a method of this class or delegate to moveMoneyV1InvestUseCase. Work written outside a
     * Flowable, as in the NavigateToDashboardRequestingFundingSource branch, runs when perform is
     * called, not on subscription.
     */
    override fun perform(action: MoveMoneyAction): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.Start -> start(action)
            is MoveMoneyAction.StartFundingRequestMode -> startFundingRequestMode(action)
            is MoveMoneyAction.StartBuySellInvestMode -> startBuySellInvestMode(action)
            is MoveMoneyAction.FundingRequest -> processFundingRequest(action)
            is MoveMoneyAction.ClickCannedAmount -> updateTransactionAmount(action)
            is MoveMoneyAction.ClickInputField -> Flowable.just(InputFieldClicked)
            is MoveMoneyAction.ClickSellAll -> processSellAll(action)
            is MoveMoneyAction.ClickAccount -> getAccountsList(action)
            is MoveMoneyAction.ClickAccountBottomSheetItem -> updateTransactionAccounts(action)
            is MoveMoneyAction.DismissAccountsList -> Flowable.just(AccountsListDismissed)
            is MoveMoneyAction.DialPadStart -> updateTransactionAmount(action)
            is MoveMoneyAction.ClickDialPadConfirm -> updateTransactionAmount(action)
            is MoveMoneyAction.DismissDialPad -> updateTransactionAmount(action)
            is MoveMoneyAction.SendMoney -> sendMoney(action, action.isFirstAppOpen)
            is MoveMoneyAction.SendMoneyFromLoadLimit -> sendMoneyFromLoadLimit(action)
            is MoveMoneyAction.ValidateBeforeSendingMoney -> validateBeforeSendingMoney(
                action.helper,
                action.isFirstAppOpen
            )
            is MoveMoneyAction.ProcessOrder -> processOrder(action)
            is MoveMoneyAction.PressBack -> handleBackPress(action)
            is MoveMoneyAction.BasicError -> Flowable.just(
                MoveMoneyState.MoneySent.Error.BasicError(
                    action.error
                )
            )
            is MoveMoneyAction.Comments -> updateTransactionComment(action)
            is MoveMoneyAction.ClickMoreQuoteInfo -> Flowable.just(
                MoveMoneyState.MoreQuoteInfoClicked(
                    action.investOrder
                )
            )
            is MoveMoneyAction.Noop -> Flowable.just(MoveMoneyState.Noop)
            is MoveMoneyAction.Navigated -> Flowable.just(MoveMoneyState.Navigated)
            is MoveMoneyAction.OpenUpgradeFundingAccountToPlaid -> Flowable.just(
                OpenUpgradeFundingAccountToPlaid
            )
            is MoveMoneyAction.EditPlaidAccount -> Flowable.just(
                MoveMoneyState.EditPlaidAccount(
                    action.publicToken,
                    action.accountId
                )
            )
            is MoveMoneyAction.AddPlaidAccount -> Flowable.just(AddPlaidAccount)
            is MoveMoneyAction.OpenAddDebitCard -> Flowable.just(OpenAddDebitCard)
            is MoveMoneyAction.OpenAddFundingSource -> Flowable.just(OpenAddFundingSource)
            is MoveMoneyAction.OpenUpgradePlan -> Flowable.just(OpenUpgradePlan)
            is MoveMoneyAction.FundInsufficientParentWallet -> fundInsufficientParentWallet(action)
            is MoveMoneyAction.ClickRecurringInvestments -> Flowable.just(RecurringInvestmentClicked)
            is MoveMoneyAction.LogTradeRequestViewed -> logTradeRequestViewed(action)
            is MoveMoneyAction.LogMoreQuoteInfoViewed -> logMoreQuoteInfoViewed(action)
            is MoveMoneyAction.UpdateRecurringInvestmentSchedule -> Flowable.just(
                RecurringInvestmentScheduleUpdated
            )
            is MoveMoneyAction.OpenRecurringInvestmentConfirmation -> Flowable.just(
                MoveMoneyState.RecurringInvestmentConfirmationOpened(action.investOrder)
            )
            is MoveMoneyAction.NavigateToParentInvestDashboard -> Flowable.just(
                NavigatedToParentInvestDashboard
            )
            is MoveMoneyAction.NavigateBack -> Flowable.just(NavigatedBack)
            is MoveMoneyAction.ClickGoodFaithViolationDialog ->
                Flowable.just(GoodFaithViolationClicked)
            is MoveMoneyAction.OpenReconnectFundingAccount -> reconnectFundingAccount(action)
            is MoveMoneyAction.AmountUpdated -> updateHelperTransaction(action.amount, action.helper)
            is MoveMoneyAction.ShowBackupFundingMenu -> showBackupFundingMenuIfParent()
            is MoveMoneyAction.NavigateToDashboardRequestingFundingSource -> {
                // Runs eagerly while perform builds its result. The stored flag is therefore
                // cleared even if the returned Flowable is never subscribed, and always before the
                // navigation state reaches an observer.
                settings.setHasValidFundingSourceFAO(false)
                Flowable.just(MoveMoneyState.NavigateToParentDashboardRequestingFundingSource)
            }
            is MoveMoneyAction.FinishFirstAppOpenMaxExperience ->
                Flowable.just(MoveMoneyState.NavigateToChildInvestDashboard)
            is MoveMoneyAction.ToggleAutoFunding ->
                toggleAutoFunding(action.isEnabled, action.isParentInvest)
            is MoveMoneyAction.ToggleAutoFundingConfirmation ->
                moveMoneyV1InvestUseCase.updateAutoFundingToggleUpdate(
                    action.isParentInvest,
                    action.isEnabled,
                    isAutoFundingSourceDebit
                )
            is MoveMoneyAction.ShowAutoFunding -> getAutoFundingStatus(action.isParentInvest)
            is MoveMoneyAction.CheckBackupFundingOnFrequencyChange ->
                handleRecurringInvestmentUpdate(action.frequency, action.isParentInvest)
            is MoveMoneyAction.CheckFundingSource ->
                checkReasonMoveMoneyFailed(
                    action.fundingAccountItem
                )
        }
    }

    /**
     * Decides what a change of the auto-funding switch produces. It first asks investProfileConfig
     * whether the active parent or child may toggle. When allowed, a turn-off with the
     * recurring-invest improvements flag on yields a confirmation dialog, and any other allowed
     * change goes straight to the invest use case. When not allowed, it yields a dialog whose
     * positive button uses the select-source text. Every state passes through IdentityStateMapper,
     * and any error becomes a toast that also reverts the switch: a failed attempt to turn it on
     * reports toggleEnabled = false.
     */
    private fun toggleAutoFunding(isEnabled: Boolean, isParentInvest: Boolean):
        Flowable<out MoveMoneyState> {
        val accountId = if (isParentInvest) {
            familyManager.activeParent.id
        } else {
            familyManager.activeChild.id
        }
        // The check subscribes on the io scheduler, but results are observed on main before
        // flatMap, so the dialog configs and string lookups below are built on the main scheduler.
        // Only it.first is read, and it alone picks between the two branches.
        val observable = investProfileConfig.canToggleAutofunding(accountId, isParentInvest)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .toFlowable()
            .flatMap {
                val flowableState = if (it.first) {
                    val isShowBackupFundingWarningEnabled =
                        featureToggleProvider.isFeatureToggleEnabled(
                            CommonFeatureToggle.earn309RecurringInvestImprovements
                        )
                    // Only a turn-off is warned about; a turn-on is never asked to confirm. With
                    // the feature flag off, a turn-off is also forwarded at once.
                    if (!isEnabled && isShowBackupFundingWarningEnabled) {
                        // Parent invest and kid invest get different body text; the title and both
                        // buttons are shared.
                        val descriptionString = if (isParentInvest) {
                            R.string
                                .move_money_invest_auto_funding_dialog_turn_off_parent_description
                        } else {
                            R.string
                                .move_money_invest_auto_funding_dialog_turn_off_kids_description
                        }
                        val turnOffFundingConfig = InfoDialogConfig(
                            title = resourceProvider.getString(
                                R.string.move_money_invest_auto_funding_dialog_turn_off_title
                            ),
                            body = resourceProvider.getString(descriptionString),
                            positiveButtonText = resourceProvider.getString(
                                R.string.move_money_invest_auto_funding_dialog_turn_off_continue
                            ),
                            negativeButtonText = resourceProvider.getString(
                                R.string.move_money_invest_auto_funding_dialog_cancel
                            )
                        )
                        // The state carries isEnabled, which on this path is always false because
                        // the branch is entered only when !isEnabled.
                        Flowable.just(ShowConfirmTurnOffFundingDialog(
                                turnOffFundingConfig, isEnabled
                            )
                        )
                    } else {
                        // Returns the invest use case's own Flowable for the update, so its
                        // states, not a dialog, flow on through the outer map.
                        moveMoneyV1InvestUseCase.updateAutoFundingToggleUpdate(
                            isParentInvest,
                            isEnabled,
                            isAutoFundingSourceDebit
                        )
                    }
                } else {
                    // Reached whenever the eligibility check answers no, whatever value was
                    // requested, so a turn-off request can also end in this dialog rather than an
                    // update.
                    val autoFundingConfig = InfoDialogConfig(
                        title = resourceProvider.getString(
                            R.string.move_money_invest_auto_funding_dialog_title
                        ),
                        body = resourceProvider.getString(
                            R.string.move_money_invest_auto_funding_dialog_description
                        ),
                        positiveButtonText = resourceProvider.getString(
                            R.string.move_money_invest_auto_funding_dialog_select_source
                        ),
                        negativeButtonText = resourceProvider.getString(
                            R.string.move_money_invest_auto_funding_dialog_cancel
                        )
                    )
                    // The false passed with the config is fixed on this path and does not follow
                    // isEnabled.
                    Flowable.just(
                        ShowBackupFundingSettingDialog(autoFundingConfig, false)
                    )
                }
                flowableState
            }
            .map { IdentityStateMapper(it) }
            .onErrorReturn {
                // onErrorReturn sits after flatMap and map, so errors from the eligibility call
                // and from the forwarded update both end here. The stream completes right after
                // this toast.
                ShowErrorToast(
                    message = resourceProvider.getString(
                        R.string.move_money_invest_auto_funding_error_message
                    ),
                    toggleEnabled = !isEnabled
                )
            }
        return observable
    }

    /**
     * Only roles for which settings.getUserRole().isParent() holds get the menu state; every other
     * role gets Noop, so the action has no effect.
     */
    private fun showBackupFundingMenuIfParent(): Flowable<out MoveMoneyState> {
        return if (settings.getUserRole().isParent()) {
            Flowable.just(MoveMoneyState.ShowBackupFundingMenu)
        } else {
            Flowable.just(MoveMoneyState.Noop)
        }
    }

    /**
     * Weekly, biweekly and monthly schedules ask the invest use case for the backup funding source
     * of the parent or child account. Every other frequency emits HideBackupFunding without any
     * request. isParentInvest defaults to false, but perform always passes it.
     */
    private fun handleRecurringInvestmentUpdate(
        frequency: RecurringFrequency,
        isParentInvest: Boolean = false,
    ): Flowable<out MoveMoneyState> {
        return when (frequency) {
            RecurringFrequency.MONTHLY, RecurringFrequency.BIWEEKLY, RecurringFrequency.WEEKLY -> {
                // Check if a backup funding source is present.
                moveMoneyV1InvestUseCase.getBackupFundingSourceForRecurringInvestments(
                    isParentInvest
                )
            }
            else -> {
                Flowable.just(HideBackupFunding)
            }
        }
    }

    /**
     * Loads what the auto-funding row shows. When the feature toggle for this invest side is off,
     * it returns HideAutoFunding without a request. Otherwise it zips the display decision with
     * the parent wallet's auto-funding preferences; safeZip reports either both results or an
     * Error, and an Error also gives HideAutoFunding.
     * moveMoneyV1InvestUseCase.currentMoveFundsSource() must be non-null here: it is read with !!
     * while the chain is built, so a null throws from this call instead of reaching onErrorReturn.
     */
    private fun getAutoFundingStatus(isParentInvest: Boolean): Flowable<out MoveMoneyState> {
        return if (CommonFeatureToggle.isAutoFundingEnabled(
                featureToggleProvider, isParentInvest
            )
        ) {
            val accountId = if (isParentInvest) {
                familyManager.activeParent.id
            } else {
                familyManager.activeChild.id
            }
            // Preferences are always looked up by the active parent's walletId, even for a child's
            // invest account, while the display call gets the parent or child id chosen above.
            safeZip(
                investProfileConfig.getAutoFundingDisplay(
                    moveMoneyV1InvestUseCase.currentMoveFundsSource()!!,
                    settings.getUserRole(),
                    isParentInvest,
                    accountId
                ),
                autoFundingRepository.getAutoFundingPreferences(
                    familyManager.activeParent.walletId
                )
            ).toFlowable()
                .map {
                    when (it) {
                        is SafeZipResult.Error -> {
                            HideAutoFunding
                        }
                        is SafeZipResult.Success -> {
                            // The field is updated before the display result is examined, so it
                            // changes even when the row ends up hidden. Example: an
                            // instantAccountId of 57 makes it true; null or 0 makes it false.
                            isAutoFundingSourceDebit =
                                it.source2Result.instantAccountId.isNotNull() && it.source2Result
                                    .instantAccountId != 0

                            // Only a ShowAutoFunding display result becomes a visible row. That
                            // row carries the result's enabled, title and description plus the
                            // debit flag just computed; any other result type maps to
                            // HideAutoFunding.
                            when (val result = it.source1Result) {
                                is AutoFundingDisplayResult.ShowAutoFunding -> {
                                    ShowAutoFunding(
                                        result.enabled,
                                        result.title,
                                        result.description,
                                        isAutoFundingSourceDebit
                                    )
                                }
                                else -> {
                                    HideAutoFunding
                                }
                            }
                        }
                    }
                }
                .onErrorReturn {
                    hideAutoFundingOnError()(it)
                }
        } else {
            Flowable.just(HideAutoFunding)
        }
    }

    /**
     * Prepares the screen for a mode. When the helper already holds accounts and the mode is not a
     * funding-edit mode, it emits Started at once from the helper's transaction, with no request.
     * Otherwise it picks, per mode, which source types to fetch and for which card. In the
     * branches written out here, it turns the fetched MoveFundsSource list into Account objects,
     * picks and locks both sides, and writes helper.accounts and helper.transaction before
     * emitting Started. Failures become ShowDialog, and unlisted modes emit Noop.
     */
    override fun start(action: MoveMoneyAction.Start): Flowable<out MoveMoneyState> {
        val mode = action.mode
        val transaction = action.transaction
        val helper = action.moveMoneyHelper
        // The mode is set on the helper first, because getAccounts and every later
        // helper.mode call in the branches below read it.
        helper.mode = mode
        // Read after the mode is set and before any branch replaces it, so the reuse check below
        // sees the accounts left by a previous start.
        val accountList = helper.accounts
        val helperTransaction = helper.transaction
        // A side counts as preselected when the incoming transaction carries a non-empty account
        // id. These flags go to the edit branches below and to the parent and child mapping
        // objects.
        val sourcePreselected = transaction.source.id.isNotEmpty()
        val destPreselected = transaction.destination.id.isNotEmpty()
        // Funding-edit modes always skip the reuse and refetch. Example: a second start in
        // CHILD_MODE with three cached accounts emits Started immediately, while the same call in
        // PARENT_FUNDING_REQUEST_EDIT_MODE fetches again.
        return if (accountList.isNotEmpty() && !mode.isAnyFundingEditMode) {
            Flowable.just(
                Started(
                    mode = mode,
                    transaction = helper.transaction
                )
            )
        } else {
            when (mode) {
                // With exactly one child, the request is scoped to that child's card and also asks
                // for RULE sources. With zero or several children, no card is sent and RULE is
                // left out of the types. The fetched list goes to StartFromSources along with the
                // parent wallet transaction.
                FUND_PARENT_WALLET_MODE -> {
                    // Created eagerly when start is called, before the fetch is subscribed.
                    val parentWalletTransaction = helper.startParentWalletFundingTransaction()
                    return (
                        if (familyManager.activeParent.children.size == 1)
                            moveFundsRepository.getMoveFundsSources(
                                cardId = familyManager.activeParent.children[0].cardId.toString(),
                                type = MoveMoneyHelper.typesStringBuilder(
                                    listOf(
                                        MoveFundsType.ACH,
                                        MoveFundsType.WALLET,
                                        MoveFundsType.DEBIT,
                                        MoveFundsType.RULE
                                    )
                                )
                            )
                        else
                            moveFundsRepository.getMoveFundsSources(
                                type = MoveMoneyHelper.typesStringBuilder(
                                    listOf(
                                        MoveFundsType.ACH,
                                        MoveFundsType.WALLET,
                                        MoveFundsType.DEBIT
                                    )
                                )
                            )
                        )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .toFlowable()
                        .flatMap { sourceResponse: List<MoveFundsSource> ->
                            StartFromSources(
                                helper, parentWalletTransaction, mode, this
                            )(sourceResponse)
                        }
                        .startWith(
                            Flowable.just(
                                Loading(
                                    target = "LOADING_TARGET_SOURCE_DESTINATION"
                                )
                            )
                        )
                        .onErrorReturn {
                            // onErrorReturn follows startWith, so it covers both the fetch and the
                            // StartFromSources step; by then the Loading item has already gone
                            // out. With detailed logging, the dialog includes the throwable's
                            // message; otherwise it shows a fixed generic text.
                            ShowDialog(
                                message =
                                    if (moveMoneyV1Integration.useDetailedLogging()) {
                                        "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                    } else {
                                        "Oops...something went wrong. Please try again later."
                                    }
                            )
                        }
                }
                // The parent send, parent edit and notification parent flows fetch only wallet and
                // RULE sources for the active child's card. StartFromSourcesWithCache gets the
                // helper's earlier transaction, the incoming one, the new parent transaction and
                // both preselection flags. Its result is emitted as one state per response.
                PARENT_MODE, PARENT_FUNDING_REQUEST_EDIT_MODE, PARENT_MODE_NOTIFICATION -> {
                    val parentTransaction = helper.startParentMoveMoneyTransaction()
                    return moveFundsRepository.getMoveFundsSources(
                        cardId = familyManager.activeChild.cardId.toString(),
                        type = MoveMoneyHelper.typesStringBuilder(listOf(WALLET, RULE))
                    )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .toFlowable()
                        .map {
                            StartFromSourcesWithCache(
                                helper,
                                helperTransaction,
                                sourcePreselected,
                                destPreselected,
                                parentTransaction,
                                transaction,
                                mode,
                            )(it)
                        }
                        .startWith(Flowable.just(Loading(target = "LOADING_TARGET_SOURCE_DESTINATION")))
                        .onErrorReturn {
                            ShowDialog(
                                message =
                                    if (moveMoneyV1Integration.useDetailedLogging()) {
                                        "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                    } else {
                                        "Oops...something went wrong. Please try again later."
                                    }
                            )
                        }
                }
                // Child flows go through childMoveMoneyCases; unlike the parent branches, this
                // path prepends no Loading state.
                CHILD_MODE, CHILD_FUNDING_REQUEST_EDIT_MODE, CHILD_ROUND_UP_MODE -> {
                    childMoveMoneyCases(
                        mode,
                        transaction,
                        helper,
                        helperTransaction,
                        sourcePreselected,
                        destPreselected
                    )
                }
                // region Cash to invest
                PARENT_FUND_CASH_INVEST_MODE, PARENT_DEFUND_CASH_INVEST_MODE,
                INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE,
                INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE,
                CHILD_FUND_CASH_INVEST_MODE,
                CHILD_DEFUND_CASH_INVEST_MODE -> {
                    // The viewed event is logged when start is called, not when the fetch
                    // finishes. Fund modes report a deposit and every other cash-invest mode
                    // reports a withdrawal, both tagged Invest.
                    if (mode.isAnyFundInvestMode) {
                        logSegmentEvent(
                            event = SegmentEvent.INVEST_MOVE_MONEY_IN_VIEWED.event,
                            payload = mapOf(
                                "type" to "deposit",
                                "gl_product" to "Invest"
                            )
                        )
                    } else {
                        logSegmentEvent(
                            event = SegmentEvent.INVEST_MOVE_MONEY_OUT_VIEWED.event,
                            payload = mapOf(
                                "type" to "withdrawal",
                                "gl_product" to "Invest"
                            )
                        )
                    }
                    // Invest-for-parent modes send no card id and ask for both cash-to types plus
                    // WALLET, then pick the type the mode needs from the result.
                    if (mode == INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE ||
                        mode == INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE
                    ) {
                        val isAccountTransfer = false
                        // isAccountTransfer is false on every cash-invest path in this method.
                        val cashToInvestTransaction = helper.startCashToInvestFundingTransaction(isAccountTransfer)
                        return moveFundsRepository.getMoveFundsSources(
                            type = MoveMoneyHelper.typesStringBuilder(
                                listOf(
                                    CASH_TO_WITHDRAW,
                                    CASH_TO_INVEST,
                                    WALLET
                                )
                            )
                        )
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.computation())
                            .toFlowable()
                            .map {
                                // Every source is converted, so helper.accounts receives the full
                                // list, including the cash-to type this mode does not use.
                                val accounts = it.map {
                                    Account.fromMoveFundsSource(it)
                                }
                                // The first wallet, if any, becomes the other side of the
                                // transfer. If none came back, that side keeps whatever
                                // startCashToInvestFundingTransaction gave it.
                                val walletAccount = accounts.firstOrNull { it.isWallet() }
                                // Defund moves money out through the withdraw account, and fund
                                // moves it in through the invest account. Example:
                                // INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE looks for
                                // CASH_TO_WITHDRAW.
                                val targetType =
                                    if (mode == INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE) {
                                        CASH_TO_WITHDRAW
                                    } else {
                                        CASH_TO_INVEST
                                    }
                                val c2iAccount =
                                    accounts.firstOrNull {
                                        it.type == targetType
                                    }
                                // Without the required cash-to account, the helper is not touched
                                // and a dialog is emitted instead of Started. With detailed
                                // logging, the message lists the accounts that did come back, via
                                // helper.logAccountList.
                                if (c2iAccount == null) {
                                    ShowDialog(
                                        if (moveMoneyV1Integration.useDetailedLogging()) {
                                            "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                                        } else {
                                            "An issue occurred while loading invest account. Please try again later."
                                        }
                                    )
                                } else {
                                    when (mode) {
                                        // region Parent - Fund Investment Flow
                                        INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE -> {
                                            // Fund case: the wallet pays into the cash-to-invest
                                            // account. This second viewed event carries only the
                                            // Parent_Invest tag; the one logged when start began
                                            // carried the deposit type and the Invest tag.
                                            walletAccount?.let {
                                                cashToInvestTransaction.source = it
                                            }
                                            cashToInvestTransaction.destination = c2iAccount
                                            logSegmentEvent(
                                                event = SegmentEvent.INVEST_MOVE_MONEY_IN_VIEWED.event,
                                                payload = mapOf("gl_product" to "Parent_Invest")
                                            )
                                        }
                                        // endregion

                                        // region Parent - Defund Investment Flow
                                        INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE -> {
                                            // Defund mirrors the fund case: the cash-to-withdraw
                                            // account is the source and the wallet receives the
                                            // money.
                                            walletAccount?.let {
                                                cashToInvestTransaction.destination = it
                                            }
                                            cashToInvestTransaction.source = c2iAccount
                                            logSegmentEvent(
                                                event = SegmentEvent.INVEST_MOVE_MONEY_OUT_VIEWED.event,
                                                payload = mapOf("gl_product" to "Parent_Invest")
                                            )
                                        }
                                        // endregion
                                        else -> {}
                                    }

                                    // Both sides are locked after the when, so this applies to
                                    // each invest-for-parent mode, including a side left at its
                                    // default when no wallet came back.
                                    cashToInvestTransaction.source.isLockedAccount = true
                                    cashToInvestTransaction.destination.isLockedAccount = true

                                    // Only this success path writes the helper, so a dialog result
                                    // leaves the previous accounts and transaction in place.
                                    helper.transaction = cashToInvestTransaction
                                    helper.accounts = accounts
                                    Started(
                                        mode = mode,
                                        transaction = helper.transaction
                                    )
                                }
                            }
                            .onErrorReturn {
                                ShowDialog(
                                    if (moveMoneyV1Integration.useDetailedLogging()) {
                                        "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                    } else {
                                        "Oops...something went wrong. Please try again later."
                                    }
                                )
                            }
                            .startWith(Flowable.just(Loading(target = "LOADING_TARGET_SOURCE_DESTINATION")))
                    } else {
                        // Same isAccountTransfer value as above; the enhanced funding sources
                        // toggle chooses between the two child-card paths below.
                        val isAccountTransfer = false

                        if (featureToggleProvider.isFeatureToggleEnabled(
                                CommonFeatureToggle.enhancedFundingSourcesMobile
                            )
                        ) {
                            // Asks for both cash-to types, RULE and WALLET for the active child's
                            // card, and leaves the choice of accounts to
                            // StartInvestAccountSelector. That object receives the new transaction
                            // in a Ref.ObjectRef holder, together with the incoming transaction
                            // and the source preselection flag.
                            val cashToInvestTransaction = helper.startCashToInvestFundingTransaction(isAccountTransfer)
                            val types = MoveMoneyHelper.typesStringBuilder(
                                listOf(CASH_TO_WITHDRAW, CASH_TO_INVEST, RULE, WALLET)
                            )
                            return moveFundsRepository.getMoveFundsSources(
                                cardId = familyManager.activeChild.cardId.toString(),
                                type = types
                            )
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.computation())
                                .toFlowable()
                                .map {
                                    StartInvestAccountSelector(
                                        mode, Ref.ObjectRef<Transaction>().apply { element = cashToInvestTransaction },
                                        sourcePreselected, helper, transaction
                                    )(it)
                                }
                                .onErrorReturn {
                                    ShowDialog(
                                        if (moveMoneyV1Integration.useDetailedLogging()) {
                                            "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                        } else {
                                            "Oops...something went wrong. Please try again later."
                                        }
                                    )
                                }
                                .startWith(Flowable.just(Loading(target = "LOADING_TARGET_SOURCE_DESTINATION")))
                        } else {
                            // Without the toggle, only the cash-to type this mode needs and the
                            // wallet are requested, and the accounts are picked right here.
                            val cashToInvestTransaction = helper.startCashToInvestFundingTransaction(isAccountTransfer)
                            val c2iStringTargetSource =
                                if (mode.isAnyDefundInvestMode)
                                    CASH_TO_WITHDRAW
                                else
                                    CASH_TO_INVEST
                            val types =
                                MoveMoneyHelper.typesStringBuilder(listOf(c2iStringTargetSource, WALLET))
                            return moveFundsRepository.getMoveFundsSources(
                                cardId = familyManager.activeChild.cardId.toString(),
                                type = types
                            )
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.computation())
                                .toFlowable()
                                .map {
                                    val accounts = it.map {
                                        Account.fromMoveFundsSource(it)
                                    }
                                    val walletAccount = accounts.firstOrNull { it.isWallet() }
                                    // Only the four parent and child fund or defund modes reach
                                    // this branch. The two defund modes look for CASH_TO_WITHDRAW
                                    // and the two fund modes for CASH_TO_INVEST.
                                    val targetType =
                                        if (mode == PARENT_DEFUND_CASH_INVEST_MODE ||
                                            mode == CHILD_DEFUND_CASH_INVEST_MODE
                                        ) {
                                            CASH_TO_WITHDRAW
                                        } else {
                                            CASH_TO_INVEST
                                        }
                                    val c2iAccount =
                                        accounts.firstOrNull {
                                            it.type == targetType
                                        }
                                    if (c2iAccount == null) {
                                        ShowDialog(
                                            if (moveMoneyV1Integration.useDetailedLogging()) {
                                                "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                                            } else {
                                                "An issue occurred while loading invest account. Please try again later."
                                            }
                                        )
                                    } else {
                                        when (mode) {
                                            // region Parent - Fund Investment Flow
                                            PARENT_FUND_CASH_INVEST_MODE -> {
                                                // Parent flows name the investment after the child:
                                                // with firstName Alex and a title of Invest, the
                                                // destination reads "Alex's Invest". The wallet and
                                                // the cash-to account are both locked.
                                                walletAccount?.apply {
                                                    isLockedAccount = true
                                                    cashToInvestTransaction.source = walletAccount
                                                }
                                                c2iAccount.title =
                                                    "${familyManager.activeChild.firstName}'s ${c2iAccount.title}"
                                                c2iAccount.isLockedAccount = true

                                                cashToInvestTransaction.destination = c2iAccount
                                            }
                                            // endregion

                                            // region Parent - Defund Investment Flow
                                            PARENT_DEFUND_CASH_INVEST_MODE -> {
                                                // Mirror of the parent fund case: the renamed,
                                                // locked cash-to account is the source, and the
                                                // locked wallet, if one came back, is the
                                                // destination.
                                                c2iAccount.isLockedAccount = true
                                                c2iAccount.title =
                                                    "${familyManager.activeChild.firstName}'s ${c2iAccount.title}"

                                                cashToInvestTransaction.source = c2iAccount
                                                walletAccount?.let {
                                                    it.isLockedAccount = true
                                                    cashToInvestTransaction.destination = it
                                                }
                                            }
                                            // endregion

                                            // region Child - Fund Investment
                                            CHILD_FUND_CASH_INVEST_MODE -> {
                                                // Child flows keep the account title and clear the
                                                // wallet's subtitle instead. This apply block refers
                                                // to walletAccount by name, which is the same object
                                                // as its receiver.
                                                walletAccount?.apply {
                                                    isLockedAccount = true
                                                    subtitle = ""
                                                    cashToInvestTransaction.source = walletAccount
                                                }
                                                c2iAccount.isLockedAccount = true

                                                cashToInvestTransaction.destination = c2iAccount
                                            }
                                            // endregion

                                            // region Child - Defund Investment
                                            CHILD_DEFUND_CASH_INVEST_MODE -> {
                                                // Child defund: money leaves the cash-to account and
                                                // arrives in the wallet, whose subtitle is cleared
                                                // as in the fund case.
                                                c2iAccount.isLockedAccount = true

                                                cashToInvestTransaction.source = c2iAccount
                                                walletAccount?.let {
                                                    it.isLockedAccount = true
                                                    it.subtitle = ""
                                                    cashToInvestTransaction.destination = it
                                                }
                                            }
                                            // endregion
                                            else -> {}
                                        }

                                        // As in the invest-for-parent path, the helper changes
                                        // only when the cash-to account was found.
                                        helper.transaction = cashToInvestTransaction
                                        helper.accounts = accounts
                                        Started(
                                            mode = mode,
                                            transaction = helper.transaction
                                        )
                                    }
                                }
                                .onErrorReturn {
                                    ShowDialog(
                                        if (moveMoneyV1Integration.useDetailedLogging()) {
                                            "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                        } else {
                                            "Oops...something went wrong. Please try again later."
                                        }
                                    )
                                }
                                .startWith(Flowable.just(Loading(target = "LOADING_TARGET_SOURCE_DESTINATION")))
                        }
                    }
                }
                // endregion

                // region Invest Funding Request
                PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE, CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE -> {
                    // Edits an existing invest funding request. The cash-to type follows the
                    // request's own source: a request drawn from CASH_TO_WITHDRAW fetches that
                    // type, and anything else fetches CASH_TO_INVEST. With the enhanced funding
                    // sources toggle, RULE sources are fetched too. Neither path prepends a
                    // Loading state.
                    return if (featureToggleProvider.isFeatureToggleEnabled(
                            CommonFeatureToggle.enhancedFundingSourcesMobile
                        )
                    ) {
                        val isAccountTransfer = false
                        val editInvestFundingTransaction = helper.startCashToInvestFundingTransaction(isAccountTransfer)
                        val cashToXType = if (transaction.source.type == CASH_TO_WITHDRAW) {
                            CASH_TO_WITHDRAW
                        } else {
                            CASH_TO_INVEST
                        }
                        val types = MoveMoneyHelper.typesStringBuilder(
                            listOf(WALLET, RULE, cashToXType)
                        )
                        moveFundsRepository.getMoveFundsSources(
                            cardId = familyManager.activeChild.cardId.toString(),
                            type = types
                        )
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.computation())
                            .toFlowable()
                            .map { sources ->
                                val accounts = sources.map { Account.fromMoveFundsSource(it) }
                                // A missing cash-to account yields a dialog and leaves the helper
                                // as it was.
                                val c2iAccount = accounts.firstOrNull { it.type == cashToXType }
                                if (c2iAccount == null) {
                                    ShowDialog(
                                        if (moveMoneyV1Integration.useDetailedLogging()) {
                                            "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                                        } else {
                                            "An issue occurred while loading request, please try again later."
                                        }
                                    )
                                } else {
                                    // Accounts are stored before preselection, so the helper keeps
                                    // the fetched list even if neither side matches.
                                    helper.accounts = accounts

                                    // Restores the request onto the new transaction: its comments,
                                    // amount, id, and the fetched Account whose id equals each
                                    // preselected side. A side whose id matches no fetched account
                                    // keeps the default from startCashToInvestFundingTransaction.
                                    if (sourcePreselected || destPreselected) {
                                        transaction.exportCommentsTo(editInvestFundingTransaction)
                                        // This is a string comparison, so only exactly "0" is
                                        // skipped; "0.00" or "5" both replace the default amount.
                                        if (transaction.amount != "0") editInvestFundingTransaction.amount =
                                            transaction.amount
                                        editInvestFundingTransaction.id = transaction.id
                                        if (sourcePreselected) {
                                            accounts.firstOrNull { transaction.source.id == it.id }
                                                ?.also {
                                                    editInvestFundingTransaction.source = it
                                                }
                                        }
                                        if (destPreselected) {
                                            accounts.firstOrNull { transaction.destination.id == it.id }
                                                ?.also {
                                                    editInvestFundingTransaction.destination = it
                                                }
                                        }
                                        // The source is always locked, while the destination is
                                        // locked exactly when the fundingRequestDestinationEditing
                                        // toggle is on.
                                        editInvestFundingTransaction.source.isLockedAccount = true
                                        editInvestFundingTransaction.destination.isLockedAccount =
                                            featureToggleProvider.isFeatureToggleEnabled(
                                                CommonFeatureToggle.fundingRequestDestinationEditing
                                            )

                                        // Balances are recomputed after both lookups, from the
                                        // final sides and amount, so they reflect the restored
                                        // request.
                                        helper.calculateBalances(
                                            editInvestFundingTransaction.source,
                                            editInvestFundingTransaction.destination,
                                            editInvestFundingTransaction.amount
                                        )
                                        helper.transaction = editInvestFundingTransaction
                                    }
                                    // In the child's edit mode, a wallet on either side loses its
                                    // subtitle; the parent edit mode leaves subtitles as fetched.
                                    if (mode == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE) {
                                        if (editInvestFundingTransaction.source.isWallet()) {
                                            editInvestFundingTransaction.source.subtitle = ""
                                        }
                                        if (editInvestFundingTransaction.destination.isWallet()) {
                                            editInvestFundingTransaction.destination.subtitle = ""
                                        }
                                    }
                                    // Set on every success path, including when neither side was
                                    // preselected, so Started always carries the new edit
                                    // transaction.
                                    helper.transaction = editInvestFundingTransaction
                                    Started(
                                        mode = mode,
                                        transaction = helper.transaction
                                    )
                                }
                            }
                            .onErrorReturn {
                                ShowDialog(
                                    if (moveMoneyV1Integration.useDetailedLogging()) {
                                        "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                    } else {
                                        "Oops...something went wrong. Please try again later."
                                    }
                                )
                            }
                    } else {
                        // The same edit flow without the toggle: RULE sources are not requested,
                        // and both sides end up locked.
                        val isAccountTransfer = false
                        val editInvestFundingTransaction = helper.startCashToInvestFundingTransaction(isAccountTransfer)
                        val cashToXType = if (transaction.source.type == CASH_TO_WITHDRAW) {
                            CASH_TO_WITHDRAW
                        } else {
                            CASH_TO_INVEST
                        }
                        val types = MoveMoneyHelper.typesStringBuilder(listOf(WALLET, cashToXType))
                        moveFundsRepository.getMoveFundsSources(
                            cardId = familyManager.activeChild.cardId.toString(),
                            type = types
                        )
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.computation())
                            .toFlowable()
                            .map { sources ->
                                val accounts = sources.map { Account.fromMoveFundsSource(it) }
                                val c2iAccount = accounts.firstOrNull { it.type == cashToXType }
                                if (c2iAccount == null) {
                                    ShowDialog(
                                        if (moveMoneyV1Integration.useDetailedLogging()) {
                                            "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                                        } else {
                                            "An issue occurred while loading request, please try again later."
                                        }
                                    )
                                } else {
                                    helper.accounts = accounts

                                    if (sourcePreselected || destPreselected) {
                                        transaction.exportCommentsTo(editInvestFundingTransaction)
                                        if (transaction.amount != "0") editInvestFundingTransaction.amount =
                                            transaction.amount
                                        editInvestFundingTransaction.id = transaction.id
                                        if (sourcePreselected) {
                                            accounts.firstOrNull { transaction.source.id == it.id }
                                                ?.also {
                                                    editInvestFundingTransaction.source = it
                                                }
                                        }
                                        if (destPreselected) {
                                            accounts.firstOrNull { transaction.destination.id == it.id }
                                                ?.also {
                                                    editInvestFundingTransaction.destination = it
                                                }
                                        }
                                        editInvestFundingTransaction.source.isLockedAccount = true
                                        editInvestFundingTransaction.destination.isLockedAccount = true

                                        helper.calculateBalances(
                                            editInvestFundingTransaction.source,
                                            editInvestFundingTransaction.destination,
                                            editInvestFundingTransaction.amount
                                        )
                                        helper.transaction = editInvestFundingTransaction
                                    }
                                    if (mode == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE) {
                                        if (editInvestFundingTransaction.source.isWallet()) {
                                            editInvestFundingTransaction.source.subtitle = ""
                                        }
                                        if (editInvestFundingTransaction.destination.isWallet()) {
                                            editInvestFundingTransaction.destination.subtitle = ""
                                        }
                                    }
                                    helper.transaction = editInvestFundingTransaction
                                    Started(
                                        mode = mode,
                                        transaction = helper.transaction
                                    )
                                }
                            }
                            .onErrorReturn {
                                ShowDialog(
                                    if (moveMoneyV1Integration.useDetailedLogging()) {
                                        "Staging and Dev message \n=========\nmovefunds/sources call failed. Error=${it.message}"
                                    } else {
                                        "Oops...something went wrong. Please try again later."
                                    }
                                )
                            }
                    }
                }
            // endregion
                else -> {
                    // Any mode not handled above gives Noop, and the helper keeps only the mode
                    // set at the top.
                    Flowable.just(Noop)
                }
            }
        }
    }

    /**
     * Builds the child send flow. A new child transaction is created at call time; then the active
     * child's spend-flex eligibility is resolved. Only after that flag arrives are wallet and RULE
     * sources fetched for the child's card. The list, both transactions, the preselection flags
     * and the flag go to ChildMoveMoneyCases11, and request failures are mapped by
     * ChildMoveMoneyCases12, which is given the use case itself.
     */
    private fun childMoveMoneyCases(
        mode: MoveMoneyMode,
        transaction: Transaction,
        helper: MoveMoneyHelper,
        helperTransaction: Transaction,
        sourcePreselected: Boolean,
        destPreselected: Boolean,
    ): Flowable<out MoveMoneyState> {
        val childMoveMoneyTransaction = helper.startChildMoveMoneyTransaction()
        val types = MoveMoneyHelper.typesStringBuilder(listOf(WALLET, RULE))
        // flatMap waits for the eligibility value before subscribing to the sources request. For a
        // child not above thirteen, that value comes from Flowable.just(false) with no policy
        // call.
        return isSpendRequestEnabledFlowable(familyManager.activeChild).flatMap { spendFlexEnabled ->
            moveFundsRepository.getMoveFundsSources(
                cardId = familyManager.activeChild.cardId.toString(),
                type = types
            )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .toFlowable()
                .map {
                    ChildMoveMoneyCases11(
                        helper,
                        transaction,
                        childMoveMoneyTransaction,
                        sourcePreselected,
                        destPreselected,
                        helperTransaction,
                        mode,
                        spendFlexEnabled,
                    )(it)
                }
                .onErrorReturn {
                    ChildMoveMoneyCases12(this)(it)
                }
        }
    }

    /**
     * Resolves whether the child's spend-flex setting is on. A child without a known age, or not
     * above thirteen, gives false with no request. Otherwise the effective policy is fetched by
     * child id and reduced by spendPolicyPreferenceValue; only an exact true counts, so null gives
     * false. A failed request also becomes false, so callers that zip with this never fail because
     * of it.
     */
    private fun isSpendRequestEnabledFlowable(activeChild: ActiveChild): Flowable<Boolean> {
        val ageOfActiveKid = activeChild.age()
        if (ageOfActiveKid == null || !activeChild.isAboveThirteen()) {
            return Flowable.just(false)
        }
        return spendPolicyRepository.getEffectiveSpendFlexPolicy(
            activeChild.id.toString()
        ).map {
            // The comparison with true turns a nullable result into a plain Boolean: true stays
            // true, and false or null become false.
            spendPolicyPreferenceValue()(it) == true
        }.onErrorReturn {
            false
        }
    }

    /**
     * Opens an existing funding request by id. When it has comments, each is loaded through
     * FundingRequestCommentLoader; concatMap loads them one after another in their original order,
     * and toList gathers them for FundingRequestResponder to rebuild the request.
     * FundingRequestLoaded then turns it into a state for the action, which StartedStateUpdater
     * combines with the spend-flex flag. Any failure along the way becomes
     * FundingRequestLoadError.
     */
    override fun startFundingRequestMode(
        action: MoveMoneyAction.StartFundingRequestMode,
    ): Flowable<out MoveMoneyState> {
        // subscribeOn moves the request to the io scheduler. There is no observeOn, so the later
        // mapping runs on whatever thread delivers the results.
        return moveFundsRepository.getFundingRequest(action.fundingRequestID).toFlowable()
            .subscribeOn(schedulers.io())
            .flatMap { fundingRequest ->
                if (fundingRequest.comments.isNotEmpty()) {
                    Flowable.fromIterable(fundingRequest.comments)
                        .concatMap {
                            FundingRequestCommentLoader(this)(it)
                        }
                        .toList()
                        .toFlowable()
                        .map { comments ->
                            FundingRequestResponder(fundingRequest)(comments)
                        }
                } else {
                    // A request with no comments is passed on unchanged, skipping the per-comment
                    // loading.
                    Flowable.just(fundingRequest)
                }
            }.map { FundingRequestLoaded(action)(it) }
            .zipWith<Boolean, MoveMoneyState>(
                isSpendRequestEnabledFlowable(familyManager.activeChild)
            ) { state, isChildOnSpendFlex -> StartedStateUpdater(state, isChildOnSpendFlex) }
            .onErrorReturn {
                FundingRequestLoadError(it)
            }
    }

    override fun startBuySellInvestMode(
        action: MoveMoneyAction.StartBuySellInvestMode,
    ): Flowable<out MoveMoneyState> {
        return moveMoneyV1InvestUseCase.startBuySellInvestMode(action)
    }

    /**
     * Builds the bottom-sheet list for the account picker. position "SOURCE" means the source
     * side, and any other value is treated as the destination when flags are set; the position is
     * stored on the helper. Each cached account is flagged as either already used on the other
     * side or the current pick on this side. The list starts with the helper's header for that
     * position, adds mode-specific sections, and is emitted as SourceClicked.
     */
    override fun getAccountsList(action: MoveMoneyAction.ClickAccount): Flowable<out MoveMoneyState> {
        return Flowable.just(action).observeOn(schedulers.computation()).map { clickAction ->
            val helper = clickAction.helper
            helper.lastSelectedPosition = clickAction.position
            val mode = helper.mode
            val accounts = helper.accounts
            val source = helper.transaction.source
            val destination = helper.transaction.destination
            val position = clickAction.position
            val sources = mutableListOf<MoveMoneyBottomSheetModel>()
            sources.add(helper.getHeader(position = position))

            // Example: with account A as source and account B as destination, opening the source
            // picker marks A isPreselected and B isSourceOrDestination; any other position swaps
            // the roles. The flags are written onto the shared Account objects in helper.accounts,
            // so they last until the next click rewrites them.
            if (position == "SOURCE") {
                accounts.forEach {
                    it.isSourceOrDestination = it == destination
                    it.isPreselected = it == source
                }
            } else {
                accounts.forEach {
                    it.isSourceOrDestination = it == source
                    it.isPreselected = it == destination
                }
            }
            when (mode) {
                // Parent wallet funding lists the parent's ACH and debit accounts under YOU,
                // ordered by prioritySort, then the children. Nothing is added for children when
                // the parent has none.
                FUND_PARENT_WALLET_MODE -> {
                    val achAndDebit = accounts.filter {
                        it.type == MoveFundsType.DEBIT ||
                            it.type == MoveFundsType.ACH
                    }.toMutableList()
                    val children = familyManager.activeParent.children
                    if (achAndDebit.isNotEmpty()) {
                        sources.add(helper.getSectionHeader("YOU"))
                        sources.addAll(achAndDebit.prioritySort())
                    }
                    if (children.isNotEmpty()) {
                        when {
                            children.size == 1 -> {
                                // With one child, only that child's RULE accounts with a non-zero
                                // balance are listed, under the child's upper-cased first name.
                                val rules = accounts.filter {
                                    // compareTo ignores scale, so a balance of 0.00 counts as
                                    // zero and is left out.
                                    it.type == RULE && it.balance.compareTo(BigDecimal.ZERO) != 0
                                }.toMutableList()
                                // The stored card id is what cardId() prefers when the transfer is
                                // later posted.
                                helper.selectedChildCardId = children.first().cardId

                                generateChildAccountsList(
                                    rules,
                                    sources,
                                    helper,
                                    children.first().firstName.uppercase(
                                        Locale.US
                                    )
                                )
                            }
                            else -> {
                                // With several children, each child gets a selectable header
                                // rather than accounts. The child whose name equals the current
                                // source's userOptionAccountOwner shows the source title followed
                                // by its formatted balance in parentheses.
                                sources.add(helper.getSectionHeader(headerTitle = "YOUR KIDS"))
                                children.forEach { child ->
                                    val header = MoveMoneyHeader(
                                        headerTitle = child.firstName,
                                    )
                                    header.isUserOption = true
                                    if (source.userOptionAccountOwner == child.firstName) {
                                        header.headerSubtitle =
                                            source.title + " (${
                                            source.balance.formatToUSCurrency()
                                        } balance)"
                                    }
                                    sources.add(header)
                                }
                            }
                        }
                    }
                }
                // These modes share one ordering: the child's RULE and cash-to accounts first,
                // then the wallet. Modes outside this list, such as the invest-for-parent ones,
                // get only the position header.
                PARENT_MODE, PARENT_FUNDING_REQUEST_EDIT_MODE, CHILD_MODE, CHILD_FUNDING_REQUEST_EDIT_MODE,
                CHILD_ROUND_UP_MODE, PARENT_MODE_NOTIFICATION, PARENT_FUND_CASH_INVEST_MODE, PARENT_DEFUND_CASH_INVEST_MODE,
                CHILD_FUND_CASH_INVEST_MODE, CHILD_DEFUND_CASH_INVEST_MODE, PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE -> {
                    // region Sorting logic for source and destination.
                    val wallet = accounts.firstOrNull { it.isWallet() }

                    // On the source side, the filter keeps RULE and CASH_TO_WITHDRAW accounts, and
                    // a CASH_TO_INVEST account only with a non-zero balance. Wallets and other
                    // types drop out here; the wallet is added later on its own. Example: a
                    // CASH_TO_INVEST account at 0.00 is dropped, while one at 15 is kept until the
                    // removal below.
                    val rules =
                        if (position == "SOURCE") {
                            accounts
                                .filter {
                                    when {
                                        (
                                            (
                                                it.type != RULE &&
                                                    it.type != CASH_TO_WITHDRAW
                                                ) &&
                                                (it.type != MoveFundsType.CASH_TO_INVEST || it.balance.compareTo(BigDecimal.ZERO) == 0)
                                            ) -> false
                                        else -> true
                                    }
                                }
                                .toMutableList()
                        } else {
                            // On the destination side, RULE and both cash-to types are kept
                            // regardless of balance.
                            accounts
                                .filter { it.type == RULE || it.type == CASH_TO_INVEST || it.type == CASH_TO_WITHDRAW }
                                .toMutableList()
                        }

                    if (position == "SOURCE") {
                        // A cash-to-invest entry is taken back out of the source list whatever its
                        // balance. If the destination is already the invest account, the withdraw
                        // account is flagged as tied to it.
                        rules.findAndRemove {
                            it.type == MoveFundsType.CASH_TO_INVEST
                        }

                        val cashToWithdraw = rules.firstOrNull {
                            it.type == CASH_TO_WITHDRAW
                        }
                        if (destination.type == CASH_TO_INVEST) {
                            cashToWithdraw?.let {
                                cashToWithdraw.isSourceOrDestination = true
                            }
                        }
                    }
                    if (position == "DESTINATION") {
                        // Mirror for the destination: the withdraw account is taken out, and the
                        // invest account is flagged when the source is the withdraw account.
                        rules.findAndRemove {
                            it.type == MoveFundsType.CASH_TO_WITHDRAW
                        }

                        val cashToInvest = rules.firstOrNull {
                            it.type == CASH_TO_INVEST
                        }
                        if (source.type == CASH_TO_WITHDRAW) {
                            cashToInvest?.let {
                                cashToInvest.isSourceOrDestination = true
                            }
                        }
                    }
                    // endregion

                    if (rules.isNotEmpty()) {
                        // Called here only with a non-empty list, so this call never produces the
                        // no-accounts rows of generateChildAccountsList. Child modes title the
                        // section YOUR; other modes use the active child's first name upper-cased
                        // with Locale.US, so the result does not depend on the device locale.
                        generateChildAccountsList(
                            rules,
                            sources,
                            helper,
                            when {
                                mode == CHILD_MODE || mode == CHILD_FUNDING_REQUEST_EDIT_MODE -> {
                                    "YOUR"
                                }
                                mode == CHILD_FUND_CASH_INVEST_MODE || mode ==
                                    CHILD_DEFUND_CASH_INVEST_MODE -> {
                                    "YOUR"
                                }
                                else -> {
                                    familyManager.activeChild.firstName.uppercase(Locale.US)
                                }
                            }
                        )
                    }

                    // The wallet, when present, always comes last under its own header: PARENT in
                    // the child modes named here, YOU otherwise.
                    wallet?.let {
                        sources.add(
                            helper.getSectionHeader(headerTitle = when {
                                    mode == CHILD_MODE || mode == CHILD_FUNDING_REQUEST_EDIT_MODE -> {
                                        "PARENT"
                                    }
                                    mode == CHILD_FUND_CASH_INVEST_MODE || mode ==
                                        CHILD_DEFUND_CASH_INVEST_MODE -> {
                                        "PARENT"
                                    }
                                    else -> "YOU"
                                }
                            )
                        )
                        sources.add(wallet)
                    }
                }
                else -> {}
            }
            // The emitted state pairs the built list with the position it was built for.
            SourceClicked(
                position,
                sources
            )
        }
    }

    /**
     * Moves to the computation scheduler and hands the click to UpdateTransactionAccountsFunction,
     * which is also given the use case.
     */
    override fun updateTransactionAccounts(action: MoveMoneyAction.ClickAccountBottomSheetItem): Flowable<out MoveMoneyState> {
        return Flowable.just(action).observeOn(schedulers.computation()).flatMap {
            UpdateTransactionAccountsFunction(action, this)(it)
        }
    }

    /**
     * One path serves canned amounts, dial-pad start, confirm and dismiss;
     * UpdateTransactionAmountFunction receives the raw action on the computation scheduler.
     */
    override fun updateTransactionAmount(action: MoveMoneyAction): Flowable<out MoveMoneyState> {
        return Flowable.just(action).observeOn(schedulers.computation()).flatMap {
            UpdateTransactionAmountFunction(it)
        }
    }

    /**
     * Handles image actions on a comment. Adding and removing only emit states. Setting an image
     * writes a new random UUID and the file onto the helper's comment and emits the same UUID, so
     * helper and state agree. Both image-click actions emit Noop when no file is attached.
     */
    override fun updateTransactionComment(action: MoveMoneyAction.Comments): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.Comments.ClickRemoveImage -> {
                Flowable.just(MoveMoneyState.Comments.RemoveImage)
            }
            is MoveMoneyAction.Comments.ClickAddImage -> {
                Flowable.just(MoveMoneyState.Comments.OpenImagePicker)
            }
            is MoveMoneyAction.Comments.SetImage -> {
                val uuid = UUID.randomUUID().toString()
                action.helper.transaction.comment.apply {
                    imageUuid = uuid
                    imageFile = action.imageFile
                }
                Flowable.just(
                    MoveMoneyState.Comments.SetImage(
                        imageUuid = uuid,
                        imageFile = action.imageFile,
                        transaction = action.helper.transaction
                    )
                )
            }
            is MoveMoneyAction.Comments.ClickedCommentImage -> {
                action.helper.transaction.comment.imageFile?.let {
                    Flowable.just(
                        MoveMoneyState.Comments.CommentImageClicked(it)
                    )
                } ?: Flowable.just(Noop)
            }
            is MoveMoneyAction.Comments.ClickChatCommentImage -> {
                action.comments.imageFile?.let {
                    Flowable.just(
                        MoveMoneyState.Comments.CommentImageClicked(it)
                    )
                } ?: Flowable.just(Noop)
            }
        }
    }

    /**
     * Approve and Decline call the server; Edit only emits EditFundingRequestClicked with the
     * helper's current transaction.
     */
    override fun processFundingRequest(action: MoveMoneyAction.FundingRequest): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.FundingRequest.Approve -> {
                approveOrEditFundingRequest(
                    fundingRequestID = action.fundingRequestID,
                    helper = action.helper,
                    action = action
                )
            }
            is MoveMoneyAction.FundingRequest.Edit -> {
                Flowable.just(EditFundingRequestClicked(action.helper.transaction))
            }
            is MoveMoneyAction.FundingRequest.Decline -> {
                declineFundingRequest(action)
            }
        }
    }

    /**
     * Child edit modes send CANCELED_REQUEST, and every other mode sends DECLINED_REQUEST. The
     * success toast uses the server's message, and the spend-flex prompt is never offered here.
     * Because startWith follows compose, the Loading state goes out first without passing through
     * the error handler.
     */
    private fun declineFundingRequest(action: MoveMoneyAction.FundingRequest.Decline):
        Flowable<out MoveMoneyState> {
        val cancelMoveFundsRequest = action.helper.transactionToCancelMoveFundsRequest(
            action.helper.transaction,
            if (action.helper.mode == CHILD_FUNDING_REQUEST_EDIT_MODE ||
                action.helper.mode == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE
            ) {
                CANCELED_REQUEST
            } else {
                DECLINED_REQUEST
            }
        )
        return moveFundsRepository.deleteMoveFunds(
            action.fundingRequestID,
            cancelMoveFundsRequest
        )
            .toFlowable()
            .map {
                MoveMoneyState.MoneySent.Success(
                    message = ToastMessage.success(it.message),
                    childId = familyManager.activeChild.id,
                    shouldOpenSpendFlexPrompt = false
                )
            }
            .compose(moveMoneyApiErrorHandler.handle(action))
            .startWith(
                MoveMoneyState.MoneySent.Loading(
                    message = ToastMessage.loading(
                        resourceProvider.getString(R.string.move_money_declining_request)
                    )
                )
            )
    }

    /**
     * Checks the minimum debit amount first, then routes: funding-edit modes update the existing
     * request identified by the transaction id, and all other modes post a new transfer.
     * validateInput also logs the custom amount event, so each send with the input visible records
     * one.
     */
    override fun sendMoney(action: MoveMoneyAction.SendMoney, isFirstAppOpen: Boolean): Flowable<out MoveMoneyState> {
        val helper = action.helper
        return if (validateInput(helper) ==
            MoveMoneyHelper.ValidationError.MINIMUM_DEBIT_LOAD_ERROR
        ) {
            Flowable.just(
                ValidationError(
                    resourceProvider.getString(
                        R.string.move_money_funds_minimum_debit_input_error
                    )
                )
            )
        } else if (helper.mode.isAnyFundingEditMode) {
            approveOrEditFundingRequest(
                fundingRequestID = helper.transaction.id,
                helper = helper,
                action = action
            )
        } else {
            postMoveFunds(action, isFirstAppOpen, shouldShowCashToInvestInterstitial(helper.transaction))
        }
    }

    /**
     * Replaces the amount with the load limit's amount before sending, so both the minimum-debit
     * check and the posted body use the limit.
     */
    override fun sendMoneyFromLoadLimit(action: MoveMoneyAction.SendMoneyFromLoadLimit): Flowable<out MoveMoneyState> {
        val helper = action.helper
        helper.transaction.amount = action.limit.getAmount()
        return sendMoney(MoveMoneyAction.SendMoney(helper))
    }

    /**
     * True only for parent roles moving money into CASH_TO_INVEST or out of CASH_TO_WITHDRAW. It
     * is computed before the post and handed to the mapper.
     */
    private fun shouldShowCashToInvestInterstitial(transaction: Transaction): Boolean {
        return settings.getUserRole().isParent() &&
            (transaction.destination.type == CASH_TO_INVEST || transaction.source.type == CASH_TO_WITHDRAW)
    }

    // Prefers the selected child's card id, then the active child's; 0 when neither is set.
    private fun cardId(helper: MoveMoneyHelper): Int =
        if (helper.selectedChildCardId != -1) {
            helper.selectedChildCardId
        } else if (familyManager.activeChild.cardId != -1) {
            familyManager.activeChild.cardId
        } else {
            0
        }

    /**
     * Posts a new transfer. The body is built from the helper's transaction and the card id from
     * cardId. On success the pending request is stored, then the response is zipped with the
     * child's spend-flex flag, and postMoveFundsMapper turns both into a state. A Loading toast
     * naming the amount and destination title goes out first. Here startWith comes before compose,
     * so that item also passes through the error handler's transformer, which receives
     * isFirstAppOpen.
     */
    private fun postMoveFunds(
        action: MoveMoneyAction.SendMoney,
        isFirstAppOpen: Boolean = false,
        shouldShowCashToInvestInterstitial: Boolean
    ): Flowable<out MoveMoneyState> {
        val helper = action.helper
        val transformedTransaction = helper.transactionToMoveFundsBody(
            id = cardId(helper),
            transaction = helper.transaction
        )
        return moveFundsRepository.postMoveFunds(
            moveFundsBody = transformedTransaction
        ).toFlowable().map {
            // Runs only when the post succeeds and before the zip, so the pending request is in
            // place by the time the mapper builds its state.
            storePendingRequest(helper)
            it
        }
            .zipWith(
                isSpendRequestEnabledFlowable(familyManager.activeChild)
            ) { it, spendRequestEnabled ->
                postMoveFundsMapper(
                    shouldShowCashToInvestInterstitial = shouldShowCashToInvestInterstitial,
                    action = action,
                    useCase = this,
                    moveFundsBody = transformedTransaction,
                    helper = helper,
                )(it, spendRequestEnabled)
            }.startWith(
                MoveMoneyState.MoneySent.Loading(
                    message = ToastMessage.loading(
                        resourceProvider.getString(
                            R.string.move_money_sending_amount_value_to_destination_value,
                            helper.transaction.amount,
                            helper.transaction.destination.title
                        )
                    )
                )
            )
            .compose(
                moveMoneyApiErrorHandler.handle(
                    action,
                    isFirstAppOpen = isFirstAppOpen
                )
            )
    }

    /**
     * The prompt is offered only when all four hold: the child is not already on spend flex,
     * isAboveThirteen is true, fewer than PROMPT_ATTEMPTS refusals are recorded, and
     * requireApprovalSetting is on. Example: with 3 recorded refusals, stillHavePromptAttempts is
     * false and no prompt is offered.
     */
    internal fun shouldOpenSpendFlexPrompt(spendFlexSetting: Boolean): Boolean {
        val activeChild = familyManager.activeChild
        return !spendFlexSetting &&
            activeChild.isAboveThirteen() &&
            stillHavePromptAttempts() &&
            featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.requireApprovalSetting)
    }

    /**
     * Example: recorded refusal counts of 0, 1 or 2 still allow a prompt; 3 or more do not.
     */
    private fun stillHavePromptAttempts(): Boolean =
        moveMoneyV1Integration.spendFlexPromptRefusedCount() < PROMPT_ATTEMPTS

    /**
     * Checks run in order, so a missing source is reported before a missing destination or a bad
     * amount. An amount that is not a number counts as 0.0: "abc" gives ShowAmountZeroError, as do
     * "0" and "-5". Only a transaction that passes all three checks reaches sendMoney, carrying
     * isFirstAppOpen.
     */
    private fun validateBeforeSendingMoney(
        helper: MoveMoneyHelper,
        isFirstAppOpen: Boolean = false,
    ): Flowable<out MoveMoneyState> {
        val transaction = helper.transaction
        val amount = transaction.amount.toDoubleOrNull() ?: 0.0
        return when {
            transaction.source.id.isEmpty() -> {
                Flowable.just(MoveMoneyState.ShowSourceNotPickedError)
            }
            transaction.destination.id.isEmpty() -> {
                Flowable.just(MoveMoneyState.ShowDestinationNotPickedError)
            }
            amount <= 0 -> {
                Flowable.just(MoveMoneyState.ShowAmountZeroError)
            }
            else -> {
                sendMoney(MoveMoneyAction.SendMoney(helper, isFirstAppOpen))
            }
        }
    }

    /**
     * Applies only when the amount input is visible. It logs the entered amount with the source
     * type, and if the helper wants the debit message, amounts under 20 fail. Example: "19.99"
     * compares as -1 against 20.00 and gives MINIMUM_DEBIT_LOAD_ERROR, while "20" compares as 0
     * and passes. With the input hidden, it returns NO_ERROR without logging.
     */
    private fun validateInput(helper: MoveMoneyHelper): MoveMoneyHelper.ValidationError {
        if (helper.isInputVisible) {
            logSegmentEvent(
                event = SegmentEvent.CUSTOM_WALLET_AMOUNT_ENTERED.event,
                payload = mapOf(
                    "type" to helper.transaction.source.type.type,
                    "amount" to helper.transaction.amount
                )
            )
            if (helper.shouldShowDebitMessage() &&
                BigDecimal(helper.transaction.amount)
                    .setScale(2)
                    .compareTo(BigDecimal(20).setScale(2)) == -1
            ) {
                return MoveMoneyHelper.ValidationError.MINIMUM_DEBIT_LOAD_ERROR
            }
        }
        return MoveMoneyHelper.ValidationError.NO_ERROR
    }

    override fun processOrder(action: MoveMoneyAction.ProcessOrder): Flowable<out MoveMoneyState> =
        moveMoneyV1InvestUseCase.processOrder(action)

    override fun processSellAll(action: MoveMoneyAction.ClickSellAll): Flowable<out MoveMoneyState> {
        val updatedHelper = action.helper
        // Setting isLiquidationEvent marks the order as a sell-all. The amount is the asset value
        // with commas and a leading "$" removed, so "$1,234.56" becomes "1234.56".
        updatedHelper.investOrder.isLiquidationEvent = true
        updatedHelper.transaction.amount = action.helper.investOrder
            .investAsset.assetValue.replace(",", "").removePrefix("$")
        // The cast widens the invest use case's states to MoveMoneyState, so
        // sellAllClickedAppender can wrap the whole stream for this action.
        return processOrder(MoveMoneyAction.ProcessOrder(updatedHelper, true))
            .cast(MoveMoneyState::class.java)
            .compose { sellAllClickedAppender(action)(it) }
    }

    /**
     * A basic back press emits BackPressed with "0". An invest back press resets the order to
     * CREATE_ORDER and clears the sell-all flag that processSellAll sets, then re-emits the order.
     * The default case notifies the invest use case first, then pops the back stack.
     */
    override fun handleBackPress(action: MoveMoneyAction.PressBack): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.PressBack.BasicBackPress ->
                Flowable.just(MoveMoneyState.BackPressed("0"))
            is MoveMoneyAction.PressBack.InvestBackPress -> {
                action.order.orderStep = "CREATE_ORDER"
                action.order.isLiquidationEvent = false
                Flowable.just(MoveMoneyState.OrderProcessed(action.order))
            }
            is MoveMoneyAction.PressBack.DefaultBackPress -> {
                moveMoneyV1InvestUseCase.onBackPressed()
                Flowable.just(MoveMoneyState.PopBackStack)
            }
        }
    }

    /**
     * Funds the parent wallet with the given amount through walletRepository, subscribing on io.
     * The response goes through FundInsufficientParentWallet1, and any failure becomes a basic
     * error toast with environmentErrorMessage's text.
     */
    override fun fundInsufficientParentWallet(
        action: MoveMoneyAction.FundInsufficientParentWallet
    ): Flowable<out MoveMoneyState> =
        walletRepository.walletFunds(
            action.walletId,
            action.amount,
            true,
            null,
            null,
            null
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map { FundInsufficientParentWallet1(it) }
            .onErrorReturn {
                MoveMoneyState.MoneySent.Error.BasicError(
                    ToastMessage.error(
                        environmentErrorMessage(
                            it
                        )
                    )
                )
            }

    /**
     * Appends a child's rule accounts to the bottom-sheet list in a fixed layout. An empty list
     * gives only the child header and the helper's no-accounts rows. Otherwise matching accounts
     * are taken out of rules by group. The spend section holds the spend-flex account, the sorted
     * categories and the sorted stores; the other-balances section holds the general fund, the
     * sorted saving goals and the giving account. Each section header is added only when that
     * section has entries, and the removals mutate the caller's list.
     */
    internal fun generateChildAccountsList(
        rules: MutableList<Account>,
        sourcesList: MutableList<MoveMoneyBottomSheetModel>,
        helper: MoveMoneyHelper,
        childName: String,
    ) {
        if (rules.isEmpty()) {
            sourcesList.add(helper.getSectionHeader(headerTitle = childName))
            sourcesList.addAll(helper.getNoAccountsHeaders())
        } else {
            val spendFlex = rules.findAndRemove { GenerateChildAccountsListSpendAnywhere1(it) }
            val categories = rules.filterAndRemove { GenerateChildAccountsListCategories1(it) }.sortedWith(GenerateChildAccountsListSortedBy1<Account>())
            val spendStores = rules.filterAndRemove { GenerateChildAccountsListStore1(it) }.sortedWith(GenerateChildAccountsListSortedBy2<Account>())
            val generalFund = rules.findAndRemove { GenerateChildAccountsListGeneralSavings1(it) }
            val saveCollect = rules.filterAndRemove { GenerateChildAccountsListSavingsGoals1(it) }.sortedWith(GenerateChildAccountsListSortedBy3<Account>())
            val giving = rules.findAndRemove { GenerateChildAccountsListGiving1(it) }
            if (spendFlex != null || categories.isNotEmpty() || spendStores.isNotEmpty()) {
                sourcesList.add(
                    helper.getSectionHeader(
                        when {
                            // Parent contexts put the child's name into the header text; the four
                            // child modes use the child-context strings, which take no name.
                            helper.mode != CHILD_MODE && helper.mode != CHILD_FUNDING_REQUEST_EDIT_MODE
                                && helper.mode != CHILD_FUND_CASH_INVEST_MODE && helper.mode != CHILD_DEFUND_CASH_INVEST_MODE -> resourceProvider.getString(
                                R.string.move_money_spend_controls_section_header_parent_context,
                                childName
                            )
                            else -> resourceProvider.getString(R.string.move_money_spend_controls_section_header_child_context)
                        }
                    )
                )
                if (spendFlex != null) sourcesList.add(spendFlex)
                sourcesList.addAll(categories)
                sourcesList.addAll(spendStores)
            }
            if (generalFund != null || saveCollect.isNotEmpty() || giving != null) {
                sourcesList.add(
                    helper.getSectionHeader(
                        when {
                            helper.mode != CHILD_MODE && helper.mode != CHILD_FUNDING_REQUEST_EDIT_MODE
                                && helper.mode != CHILD_FUND_CASH_INVEST_MODE && helper.mode != CHILD_DEFUND_CASH_INVEST_MODE -> resourceProvider.getString(
                                R.string.move_money_other_balances_section_header_parent_context,
                                childName
                            )
                            else -> resourceProvider.getString(R.string.move_money_other_balances_section_header_child_context)
                        }
                    )
                )
                if (generalFund != null) sourcesList.add(generalFund)
                sourcesList.addAll(saveCollect)
                if (giving != null) sourcesList.add(giving)
            }
            // Whatever no group claimed stays in rules and is appended last, with no header of its
            // own.
            sourcesList.addAll(rules)
        }
    }

    /**
     * Records the expected cash-to-invest balance for parent and invest-for-parent cash-invest
     * modes; other modes leave pendingRequest untouched. Funding adds the amount to the
     * CASH_TO_INVEST balance and defunding subtracts it; with no such account, both are null and
     * so is expectedBalance. Example: a balance of 100.50 and an amount of 20 give 120.50, which
     * stripTrailingZeros and toPlainString turn into 120.5; 100.00 becomes 100 rather than 1E+2.
     */
    private fun storePendingRequest(helper: MoveMoneyHelper) {
        if (helper.mode.isAnyParentCashInvestMode || helper.mode.isAnyInvestForParentCashInvestMode) {
            val amount = BigDecimal(helper.transaction.amount)
            val cashToInvestAccount = helper.accounts.firstOrNull { it.type == CASH_TO_INVEST }
            val prevCash2InvestBalance = cashToInvestAccount?.balance
            val fundedBalance =
                if (helper.mode == PARENT_FUND_CASH_INVEST_MODE || helper.mode == INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE) {
                    prevCash2InvestBalance?.add(amount)
                } else {
                    null
                }
            val defundedBalance =
                if (helper.mode == PARENT_DEFUND_CASH_INVEST_MODE || helper.mode == INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE) {
                    prevCash2InvestBalance?.subtract(amount)
                } else {
                    null
                }
            // A fresh PendingRequest replaces any earlier one on the helper. Its amount holds the
            // formatted currency text and destinationType the destination type's enum name.
            helper.pendingRequest = PendingRequest().apply {
                this.amount = amount.formatToUSCurrency()
                destinationType = helper.transaction.destination.type.name
                expectedBalance =
                    (fundedBalance ?: defundedBalance)?.stripTrailingZeros()?.toPlainString()?.let { BigDecimal(it) }
            }
        }
    }

    /**
     * Sends the approved or edited request with a body built for the active child's card, not the
     * card chosen by cardId. The response is zipped with the spend-flex flag to decide the prompt.
     * The loading toast says approving in parent edit modes and updating otherwise. startWith
     * follows compose, so Loading bypasses the error handler.
     */
    private fun approveOrEditFundingRequest(
        fundingRequestID: Int,
        helper: MoveMoneyHelper,
        action: MoveMoneyAction,
    ): Flowable<out MoveMoneyState> {
        return moveFundsRepository.putMoveFunds(
            fundingRequestId = fundingRequestID,
            fundingRequestBody = helper.transactionToMoveFundsFundingRequestBody(
                cardId = familyManager.activeChild.cardId,
                transaction = helper.transaction
            )
        ).toFlowable()
            .zipWith(
                isSpendRequestEnabledFlowable(familyManager.activeChild)
            ) { it, activeChildOnSpendFlex ->
                MoveMoneyState.MoneySent.Success(
                    message = ToastMessage.success(it.message),
                    childId = familyManager.activeChild.id,
                    shouldOpenSpendFlexPrompt = shouldOpenSpendFlexPrompt(activeChildOnSpendFlex)
                )
            }
            .flatMap {
                // Each success is re-emitted through its own delayed Flowable, so REQUEST_DELAY ms
                // pass on the computation scheduler after the response before the error handler
                // and the observer see it.
                Flowable.just(it)
                    .delay(
                        REQUEST_DELAY,
                        TimeUnit.MILLISECONDS,
                        schedulers.computation()
                    )
            }
            .compose(moveMoneyApiErrorHandler.handle(action))
            .startWith(
                MoveMoneyState.MoneySent.Loading(
                    message = ToastMessage.loading(
                        resourceProvider.getString(
                            if (helper.mode
                                .isAnyParentFundingEditMode
                            ) {
                                R.string.move_money_approving_request
                            } else {
                                R.string.move_money_updating_request
                            }
                        )
                    )
                )
            )
    }

    /**
     * Fetches funding accounts and lets VerifyFundingAccountFunction produce the state for the
     * given id. A failure is mapped by VerifyFundingAccountErrorFunction, whose result must be
     * non-null because of the !!.
     */
    internal fun verifyFundingAccount(accountId: String): Flowable<out MoveMoneyState> {
        return fundingRepository.fundingAccounts()
            .toFlowable().map { VerifyFundingAccountFunction(accountId)(it) }
            .onErrorReturn { VerifyFundingAccountErrorFunction(it)!! }
    }

    /**
     * Same fetch as verifyFundingAccount, but the list is judged against the given funding account
     * item by CheckReasonMoveMoneyFailed1, and errors are mapped by CheckReasonMoveMoneyFailed2.
     */
    private fun checkReasonMoveMoneyFailed(fundingAccountItem: FundingAccountItem): Flowable<MoveMoneyState> =
        fundingRepository.fundingAccounts()
            .toFlowable().map { CheckReasonMoveMoneyFailed1(fundingAccountItem)(it) }
            .onErrorReturn { CheckReasonMoveMoneyFailed2(it) }

    /**
     * Reports how fast a load will arrive. Debit sources are always instant, and types other than
     * ACH and debit get an empty message. ACH first consults helper.isInstantFundEnabledRegistry
     * by source id and only then asks the wallet. The ACH source id must parse as an integer,
     * because Integer.parseInt runs while this method builds its result.
     */
    internal fun getInstantFundState(helper: MoveMoneyHelper): Flowable<out MoveMoneyState> {
        return when (helper.transaction.source.type) {
            MoveFundsType.ACH -> {
                if (helper.isInstantFundEnabledRegistry[
                    Integer.parseInt(helper.transaction.source.id)
                ].isNotNull()
                ) {
                    // A cached answer returns at once and skips the wallet request.
                    val isEnabled =
                        helper.isInstantFundEnabledRegistry[
                            Integer.parseInt(
                                helper.transaction.source.id
                            )
                        ] as Boolean
                    return Flowable.just(
                        CheckedTimeToLoadFund(
                            isInstantFundEnabled = isEnabled,
                            instantFundsMessage =
                            getInstantFundsMessage(
                                isEnabled
                            )
                        )
                    )
                }
                // On a cache miss, the wallet is fetched and instantFundStateMapper, given the
                // helper and the use case, builds the state; its result must be non-null because
                // of the !!.
                walletRepository.wallet().toFlowable().map { instantFundStateMapper(helper, this)(it)!! }
            }
            MoveFundsType.DEBIT ->
                Flowable.just(
                    CheckedTimeToLoadFund(
                        isInstantFundEnabled = true,
                        instantFundsMessage = getInstantFundsMessage(true)
                    )
                )
            else -> {
                Flowable.just(CheckedTimeToLoadFund(instantFundsMessage = ""))
            }
        }
    }

    /**
     * Only an explicit true gives the instant text; false and null both give the good-funds text.
     */
    internal fun getInstantFundsMessage(isInstantFundsEnabled: Boolean? = false) =
        if (isInstantFundsEnabled == true) {
            resourceProvider.getString(
                R.string.move_money_funds_loading_instant_ach_or_debit
            )
        } else {
            resourceProvider.getString(
                R.string.move_money_funds_loading_good_funds_ach_message
            )
        }

    /**
     * Thin pass-through to analytics. Because it is internal, the start flow and other code in
     * this module can log with one call.
     */
    internal fun logSegmentEvent(event: String, payload: Map<String, *>) {
        analytics.logEvent(event, payload)
    }

    /**
     * Logs at call time, before anything subscribes. Create-buy modes report buy and all others
     * sell; modes in childCreateInvestModes are tagged Invest and everything else Parent_Invest.
     */
    private fun logTradeRequestViewed(action: MoveMoneyAction.LogTradeRequestViewed):
        Flowable<out MoveMoneyState> {
        analytics.logEvent(
            SegmentEvent.INVEST_TRADE_REQUEST_VIEWED.event,
            mapOf(
                "side" to if (action.mode.isAnyInvestCreateBuyMode) "buy" else "sell",
                "type" to action.asset.assetType,
                "child id" to action.userId,
                "gl_product" to if (childCreateInvestModes().contains(action.mode)) {
                    "Invest"
                } else {
                    "Parent_Invest"
                }
            )
        )

        return Flowable.just(LogTradeRequestViewed)
    }

    /**
     * Same payload rules as logTradeRequestViewed, under the more-quote-info event.
     */
    private fun logMoreQuoteInfoViewed(action: MoveMoneyAction.LogMoreQuoteInfoViewed):
        Flowable<out MoveMoneyState> {
        analytics.logEvent(
            SegmentEvent.INVEST_MORE_QUOTE_INFO_SCREEN_VIEWED.event,
            mapOf(
                "side" to if (action.mode.isAnyInvestCreateBuyMode) "buy" else "sell",
                "type" to action.asset.assetType,
                "child id" to action.userId,
                "gl_product" to if (childCreateInvestModes().contains(action.mode)) {
                    "Invest"
                } else {
                    "Parent_Invest"
                }
            )
        )

        return Flowable.just(LogTradeRequestViewed)
    }

    /**
     * Requests a link token for the account and maps it through reconnectFundingAccountMapper. Any
     * failure becomes Noop, so no error state reaches the screen.
     */
    private fun reconnectFundingAccount(action: MoveMoneyAction.OpenReconnectFundingAccount):
        Flowable<out MoveMoneyState> {
        return plaidRepository.getLinkToken(action.accountId)
            .map { reconnectFundingAccountMapper(action)(it) }
            .onErrorReturn { Noop }
            .toFlowable()
    }

    /**
     * Replaces helper.transaction with a copy holding the new amount as Double.toString: 12.5
     * becomes "12.5" and 10.0 becomes "10.0". Holders of the previous transaction object keep the
     * old amount.
     */
    private fun updateHelperTransaction(
        amount: Double,
        helper: MoveMoneyHelper
    ): Flowable<out MoveMoneyState> {
        helper.transaction = helper.transaction.copy(amount = amount.toString())
        return Flowable.just(
            MoveMoneyState.AmountUpdated(
                transaction = helper.transaction,
            )
        )
    }

    /**
     * Holds the status strings declineFundingRequest sends, the delay in milliseconds before
     * approveOrEditFundingRequest emits success, and the refusal limit checked by
     * stillHavePromptAttempts.
     */
    companion object {
        private const val CANCELED_REQUEST = "canceled"
        private const val DECLINED_REQUEST = "declined"
        private const val REQUEST_DELAY = 2000L
        private const val PROMPT_ATTEMPTS = 3
    }
}
