/*
 * Turns each FundsAction from the fund screen into a Flowable of FundsState. perform dispatches
 * every action in one of three ways: it emits a ready-made state, logs an analytics event and then
 * emits a marker state, or calls the repository and maps the resulting Single to a Success state,
 * or to an Error state on failure, so the stream ends normally instead of with an error. Buy and
 * sell clicks go through accountStatusResultState. Depending on the path, it either decides at
 * once from the active parent and the feature toggles, or first loads the onboarding status and
 * stores it in the shared InvestDataHolder.parentOnboardingStatus. Delete requests run on the io
 * scheduler and emit a Loading state before their result. The class also implements
 * GetAutoInvestmentsUseCase by forwarding to the injected instance of that use case.
 */
package me.greenlight.invest.etffunds

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.recurring.GetAutoInvestmentsUseCase
import me.greenlight.invest.utils.gLProduct
import me.greenlight.invest.utils.isApprover
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.EtfOverviewResponse
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.TradeRequestDelete
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * Implements both FundsUseCase and GetAutoInvestmentsUseCase. The second interface is met by
 * delegating to the injected getAutoInvestmentsUseCase, so this class holds no auto-investment
 * logic of its own.
 */
class FundsUseCaseImpl @Inject internal constructor(
    private val schedulers: SchedulersProvider,
    private val investRepository: InvestRepositoryInterface,
    private val familyManager: FamilyManagerInterface,
    private val settings: Settings,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val getAutoInvestmentsUseCase: GetAutoInvestmentsUseCase,
    private val featureToggleProvider: FeatureToggleProvider,
    private val investFeatureToggle: InvestFeatureToggle,
    private val investAccountIdStore: InvestAccountIdStoreInterface,
    private val investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface
) : FundsUseCase, GetAutoInvestmentsUseCase {

    /**
     * Emits exactly one state and then completes: Success with the market status response, or
     * Error with the throwable if the request fails.
     */
    override fun getCheckMarketStatus(): Flowable<out FundsState> {
        return investRepository.checkMarketStatus()
            .toFlowable()
            .map<FundsState>(FundsState.CheckMarketStatus::Success)
            .onErrorReturn(FundsState.CheckMarketStatus::Error)
    }

    /**
     * Actions that need no I/O answer at once with Flowable.just. ClickBuy,
     * ClickInvestAccountCheckContinue and ClickSell all go through accountStatusResultState, and
     * the action itself is passed along so the chosen branch can still tell a sell from a buy.
     */
    override fun perform(action: FundsAction): Flowable<out FundsState> {
        return when (action) {
            is FundsAction.Navigated -> navigated(action)
            is FundsAction.Noop -> noop(action)
            is FundsAction.ClickChartMonth -> Flowable.just(
                FundsState.ChartMonthClicked(
                    action.chartData,
                    action.index,
                    action.itemName
                )
            )
            is FundsAction.ClickSiteLink -> Flowable.just(FundsState.SiteLinkClicked)
            is FundsAction.FundPriceDetails -> fundPriceDetails(action)
            is FundsAction.PortfolioDetails -> portfolioDetails(action)
            is FundsAction.ClickBuy -> accountStatusResultState(action.isParentInvest, action)
            is FundsAction.ClickInvestAccountCheckContinue -> accountStatusResultState(
                action.isParentInvest,
                action
            )
            is FundsAction.ShowAccountCheckFlyUp -> Flowable.just(FundsState.AccountCheckFlyUpShown)
            is FundsAction.ClickSell -> accountStatusResultState(action.isParentInvest, action)
            is FundsAction.PendingOrderDetails -> pendingOrderDetails(action)
            is FundsAction.CheckMarketStatus -> getCheckMarketStatus()
            is FundsAction.EtfOverViewDetails -> etfOverViewDetails(action)
            is FundsAction.EtfDetails -> etfDetails(action)
            is FundsAction.EtfChartData -> etfChartDetails(action)
            is FundsAction.FetchRecurringInvestment -> fetchRecurringInvestment(action)
            is FundsAction.ClickApprove -> Flowable.just(FundsState.ApproveClicked(action.pendingOrder))
            is FundsAction.ClickEdit -> Flowable.just(FundsState.EditClicked(action.pendingOrder))
            is FundsAction.ClickDecline -> declinePendingOrder(action)
            is FundsAction.ClickCancel -> cancelPendingOrder(action)
            is FundsAction.LogFundViewed -> logFundViewed(action)
            is FundsAction.LogAnalystDetailsViewed -> logAnalystDetailsViewed(action)
            is FundsAction.LogFundSiteVisited -> logFundSiteVisited(action)
            is FundsAction.LogLearnModeToggled -> logLearnModeToggled(action)
            is FundsAction.LogParentReadyToUpgrade -> logParentReadyToUpgrade(action)
            is FundsAction.LearnModeClick -> Flowable.just(FundsState.LearnModeClicked)
            is FundsAction.ClickRecurringInvestmentDetails -> Flowable.just(
                FundsState.ClickRecurringInvestmentDetailsOpenState(
                    action.response
                )
            )
            is FundsAction.ClickDeclineRecurringInvestRequest -> declineRecurringInvestRequest(
                action
            )
            is FundsAction.CanBuySellInstrument -> canBuySellStock(action)
            is FundsAction.CheckFromIndividualHoldingsScreen -> checkFromIndividualHoldingsScreen(
                action.fromIndividualHoldingsScreen
            )
            is FundsAction.AnalystRatingTexts -> setAnalystRatingTexts()
        }
    }

    private fun checkFromIndividualHoldingsScreen(fromIndividualHoldingsScreen: Boolean): Flowable<out FundsState> {
        // Every role other than CHILD gets the parent-buying-for-child mode.
        val moveMoneyMode = if (settings.userRole === Role.CHILD) {
            MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
        } else {
            MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
        }
        // The mode is computed in both cases but used only when the flag is set. When the flag is
        // false, the only emission is Noop.
        return if (fromIndividualHoldingsScreen) {
            Flowable.just(FundsState.BuyClicked(moveMoneyMode))

        } else {
            Flowable.just(FundsState.Noop)
        }
    }

    override fun navigated(action: FundsAction.Navigated): Flowable<out FundsState> {
        return Flowable.just(FundsState.Navigated)
    }

    override fun noop(action: FundsAction.Noop): Flowable<out FundsState> {
        return Flowable.just(FundsState.Noop)
    }

    override fun fundPriceDetails(action: FundsAction.FundPriceDetails): Flowable<out FundsState> {
        // The request is keyed by symbol and childId together, and a failure becomes
        // FundsPriceDetails.Error.
        return investRepository.fundsPriceDetails(action.symbol, action.childId).toFlowable()
            .map<FundsState>(FundsState.FundPriceDetails::Success)
            .onErrorReturn(FundsState.FundPriceDetails::Error)
    }

    override fun portfolioDetails(action: FundsAction.PortfolioDetails): Flowable<out FundsState> {
        // Chains two requests. The accounts for userId are loaded first, and only the first
        // account is used. For example, with accounts [A, B], A's id is stored and A's portfolio
        // is loaded, while B is ignored. An empty list yields Noop and leaves the stored account
        // id untouched. The inner and outer onErrorReturn cover a failed portfolio request and a
        // failed accounts request, and both produce InvestPortfolioDetails.Error.
        return investRepository.investmentAccounts(action.userId)
            .toFlowable()
            .flatMap { response ->
                if (response.investmentAccountList.isNotEmpty()) {
                    // The id is stored before the portfolio request runs, so it stays stored even
                    // if that request later fails.
                    investAccountIdStore.setInvestAccountId(response.investmentAccountList[0].id)
                    investRepository.portfolioDetails(response.investmentAccountList[0].id)
                        .toFlowable()
                        .map<FundsState>(FundsState.InvestPortfolioDetails::Success)
                        .onErrorReturn(FundsState.InvestPortfolioDetails::Error)
                } else {
                    Flowable.just(FundsState.Noop)
                }
            }.onErrorReturn(FundsState.InvestPortfolioDetails::Error)
    }


    override fun pendingOrderDetails(action: FundsAction.PendingOrderDetails): Flowable<out FundsState> {

        // A non-null cardId takes precedence. Only when it is null is the same repository call
        // made with investAccountId.
        return if (action.cardId != null) {
            investRepository.pendingOrderDetailsResult(action.cardId).toFlowable()
                .map<FundsState>(FundsState.PendingOrderDetails::Success)
                .onErrorReturn(FundsState.PendingOrderDetails::Error)
        } else {
            investRepository.pendingOrderDetailsResult(action.investAccountId).toFlowable()
                .map<FundsState>(FundsState.PendingOrderDetails::Success)
                .onErrorReturn(FundsState.PendingOrderDetails::Error)
        }
    }

    override fun etfOverViewDetails(action: FundsAction.EtfOverViewDetails): Flowable<out FundsState> {
        // Both requests must succeed before Success is built from the pair. If either one fails,
        // zip errors and a single EtfOverViewDetails.Error is emitted instead. The profile-status
        // id comes from getIdForProfileStatus, so it follows isParentInvest.
        return Single.zip<EtfOverviewResponse, InvestRiskProfileStatusResponse, FundsState>(
            investRepository.etfOverDetails(
                action.symbol,
                action.investAccountId
            ),
            investRepository.profileStatus(getIdForProfileStatus(action.isParentInvest)),
            { etfOverViewResponse, riskProfileStatus ->
                FundsState.EtfOverViewDetails.Success(
                    etfOverViewResponse,
                    riskProfileStatus
                )
            }
        ).toFlowable()
            .onErrorReturn(FundsState.EtfOverViewDetails::Error)
    }

    /**
     * One request keyed by symbol only, which emits Success or Error and then completes.
     */
    override fun etfDetails(action: FundsAction.EtfDetails): Flowable<out FundsState> =
        investRepository.etfDetails(action.symbol).toFlowable()
            .map<FundsState>(FundsState.EtfDetails::Success)
            .onErrorReturn(FundsState.EtfDetails::Error)

    /**
     * Same pattern as etfDetails, for chart data of the symbol.
     */
    override fun etfChartDetails(action: FundsAction.EtfChartData): Flowable<out FundsState> =
        investRepository.etfChartDetails(action.symbol).toFlowable()
            .map<FundsState>(FundsState.EtfChartData::Success)
            .onErrorReturn(FundsState.EtfChartData::Error)

    /**
     * Works in two steps. ShowDeclineDialog only asks the screen to show a confirmation dialog,
     * and Decline performs the deletion. Any other ClickDecline subtype yields Noop.
     */
    override fun declinePendingOrder(action: FundsAction.ClickDecline): Flowable<out FundsState> {
        return when (action) {
            is FundsAction.ClickDecline.ShowDeclineDialog -> Flowable.just(
                FundsState.DeclineClicked.ShowDialog
            )
            is FundsAction.ClickDecline.Decline -> {
                // A Decline without a pending order returns Noop from the whole method and sends
                // no request.
                val pendingOrder = action.pendingOrder
                        ?: return Flowable.just(FundsState.Noop)
                // The subscriber sees Loading first because of startWith, then Success or Error.
                // The request itself is subscribed on the io scheduler.
                investRepository.deleteTradeRequest(TradeRequestDelete(pendingOrder.orderId))
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map {
                        // The response value is ignored. The cast widens the element type to
                        // FundsState so that onErrorReturn and startWith can emit other FundsState
                        // subtypes into the same stream.
                        FundsState.DeclineClicked.Success("Request canceled.") as FundsState
                    }
                    .onErrorReturn {
                        FundsState.DeclineClicked.Error(it)
                    }
                    .startWith(FundsState.Loading("Canceling request..."))
            }
            else -> Flowable.just(FundsState.Noop)
        }
    }

    /**
     * Follows the same dialog-then-delete pattern as declinePendingOrder. Here the request is
     * keyed by action.id, with no null check.
     */
    override fun declineRecurringInvestRequest(action: FundsAction.ClickDeclineRecurringInvestRequest): Flowable<out FundsState> {
        return when (action) {
            is FundsAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog -> Flowable.just(
                FundsState.RecurringInvestmentDeclineClicked.ShowDialog
            )

            is FundsAction.ClickDeclineRecurringInvestRequest.Decline -> investRepository.deleteRecurringInvestment(
                action.id
            )
                .toFlowable()
                .subscribeOn(schedulers.io())
                .map {
                    // Both the success and loading texts come from string resources, unlike the
                    // fixed strings used for trade requests.
                    FundsState.RecurringInvestmentDeclineClicked.Success(resourceProvider.getString(
                        R.string.recurring_invest_decline_request_success
                    )) as FundsState
                }
                .onErrorReturn {
                    FundsState.RecurringInvestmentDeclineClicked.Error(it)
                }
                .startWith(FundsState.Loading(resourceProvider.getString(R.string.recurring_invest_decline_request_loading)))

            else -> Flowable.just(FundsState.Noop)
        }
    }

    /**
     * The instrument type is always sent as ETF, together with the symbol and account from the
     * action.
     */
    override fun canBuySellStock(action: FundsAction.CanBuySellInstrument): Flowable<out FundsState> {
        return investRepository.canBuySellInstrument(
            action.symbol,
            InvestInstrumentType.ETF,
            action.investAccountId
        )
            .toFlowable()
            .map<FundsState>(FundsState.CanBuySellInstrument::Success)
            .onErrorReturn(FundsState.CanBuySellInstrument::Error)
    }

    override fun setAnalystRatingTexts(): Flowable<out FundsState> {
        // The toggle is read on every call. When it is disabled, the only emission is Noop and no
        // texts are produced.
        return if (featureToggleProvider.provide(investFeatureToggleRegistrarInterface.useMorningstarMedalistRating()).isEnabled)
            Flowable.just(
                FundsState.AnalystRatingText(
                    resourceProvider.getString(R.string.morningstar_medialist_rating),
                    resourceProvider.getString(R.string.medialists_description)
                )
            )
        else Flowable.just(FundsState.Noop)
    }

    /**
     * Same flow as declinePendingOrder. The difference is that Error carries a fixed message
     * rather than the throwable, so the cause of a failed cancel is not passed on.
     */
    override fun cancelPendingOrder(action: FundsAction.ClickCancel): Flowable<out FundsState> {
        return when (action) {
            is FundsAction.ClickCancel.ShowCancelDialog -> Flowable.just(
                FundsState.CancelClicked.ShowDialog
            )
            is FundsAction.ClickCancel.Cancel -> {
                // A Cancel without a pending order ends the method with Noop before any request is
                // sent.
                val pendingOrder = action.pendingOrder ?: return Flowable.just(FundsState.Noop)
                investRepository.deleteTradeRequest(TradeRequestDelete(pendingOrder.orderId))
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map {
                        FundsState.CancelClicked.Success("Request canceled.") as FundsState
                    }
                    .onErrorReturn {
                        FundsState.CancelClicked.Error("Your order could not be canceled")
                    }
                    .startWith(FundsState.Loading("We are attempting to cancel your order"))
            }
            else -> Flowable.just(FundsState.Noop)
        }
    }

    /**
     * The use case reports its own outcome as an AutoInvestmentState, and each variant is
     * translated one-to-one into a FundsState.
     */
    override fun fetchRecurringInvestment(action: FundsAction.FetchRecurringInvestment): Flowable<out FundsState> {
        return getAutoInvestmentsUseCase(
            action.symbol,
            action.investAccountId,
            action.isParentInvest,
            action.childId
        )
            .toFlowable()
            .map {
                // Noop stays Noop. Error keeps its throwable, and Success passes its four fields
                // in the same order to RecurringInvestmentFetched.Success.
                when (it) {
                    is GetAutoInvestmentsUseCase.AutoInvestmentState.Noop -> FundsState.Noop
                    is GetAutoInvestmentsUseCase.AutoInvestmentState.Error -> FundsState.RecurringInvestmentFetched.Error(
                        it.throwable
                    )
                    is GetAutoInvestmentsUseCase.AutoInvestmentState.Success -> FundsState.RecurringInvestmentFetched.Success(
                        it.pendingCreateAutoInvestRequest,
                        it.autoInvestList,
                        it.displayMode,
                        it.pendingEditRequest,
                    )
                }
            }
    }

    /**
     * run executes while perform is being called, so the event is logged once per call, even if
     * the returned Flowable is never subscribed. The referrer follows requestType: true gives
     * "EtfSearchFragment" and false gives "InvestDashBoardFragment".
     */
    private fun logFundViewed(action: FundsAction.LogFundViewed) =
        run {
            analytics.logEvent(
                name = "view-invest-fund-page-viewed",
                payload = mapOf(
                    "role" to settings.userRole.name,
                    "user_id" to action.userId,
                    "security_type" to "Etf",
                    "security_name" to action.securityName,
                    "referrer" to (if (action.requestType) "EtfSearchFragment" else "InvestDashBoardFragment"),
                    "gl_product" to action.gLProduct,
                )
            )
            Flowable.just(FundsState.LogFundViewed)
        }

    /**
     * Logs immediately, with the role, user id, ETF name and product, then emits a marker state.
     */
    private fun logAnalystDetailsViewed(action: FundsAction.LogAnalystDetailsViewed) =
        run {
            analytics.logEvent(
                name = "ETF Analyst Details Viewed",
                payload = mapOf(
                    "role" to settings.userRole.name,
                    "user_id" to action.userId,
                    "etf_name" to action.etfName,
                    "gl_product" to action.gLProduct,
                )
            )
            Flowable.just(FundsState.LogAnalystDetailsViewed)
        }

    /**
     * Same payload shape as the analyst-details event, under a different event name and marker
     * state.
     */
    private fun logFundSiteVisited(action: FundsAction.LogFundSiteVisited) =
        run {
            analytics.logEvent(
                name = "Fund Site Visited",
                payload = mapOf(
                    "role" to settings.userRole.name,
                    "user_id" to action.userId,
                    "etf_name" to action.etfName,
                    "gl_product" to action.gLProduct,
                )
            )
            Flowable.just(FundsState.LogFundSiteVisited)
        }

    /**
     * The payload carries only the product and the new toggle status, with no role or user id.
     */
    private fun logLearnModeToggled(action: FundsAction.LogLearnModeToggled) =
        run {
            analytics.logEvent(
                name = "Learn Mode Toggled",
                payload = mapOf(
                    "gl_product" to action.gLProduct,
                    "enabled" to action.status
                )
            )
            Flowable.just(FundsState.LogLearnModeToggled)
        }

    /**
     * The referrer is always "buy_etf", whatever screen the action came from.
     */
    private fun logParentReadyToUpgrade(action: FundsAction.LogParentReadyToUpgrade) =
        run {
            analytics.logEvent(
                name = "Paywall Viewed",
                payload = mapOf(
                    "gl_product" to action.gLProduct,
                    "referrer" to "buy_etf",
                )
            )
            Flowable.just(FundsState.LogParentReadyToUpgrade)
        }

    //    if child and initiating a sell for a child -> MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE
//    if parent and initiating a sell for their child -> MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
//    if parent and initiating a buy for their child -> MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
    private fun accountStatusResultState(
        isParentInvest: Boolean,
        action: FundsAction,
    ): Flowable<out FundsState> {
        // The parent path needs an onboarding-status request. The other path decides synchronously
        // from local state.
        return if (isParentInvest) {
            emitStateInvestingForParents(action)
        } else {
            emitStateNoInvestingForParents(action)
        }
    }

    /**
     * The checks run in a fixed order: an approver parent is denied first, then a plan that needs
     * an upgrade shows upgrade options, and only after that is sell told apart from buy. The sell
     * and buy modes both depend on whether the user role is CHILD.
     */
    private fun emitStateNoInvestingForParents(
        action: FundsAction,
    ): Flowable<out FundsState> {
        val sellMode = if (settings.userRole === Role.CHILD) {
            MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE
        } else {
            MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
        }
        val buyMode = if (settings.userRole === Role.CHILD) {
            MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
        } else {
            MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
        }

        // The active parent is read once, so the approver check uses the parent present at call
        // time.
        val approver = familyManager.activeParent
        val result = when {
            // An approver parent blocks trading before any plan check, so upgrade options are
            // never shown to one.
            approver != null && approver.isApprover() -> {
                Flowable.just(FundsState.DisplayApproverTradeDeny)
            }
            // With isParentInvest false, an upgrade is needed exactly when investing is not
            // enabled for the plan. This check applies to sells as well as buys.
            userNeedsAccountUpgrade(false) -> {
                if (settings.userRole === Role.CHILD) {
                    Flowable.just(FundsState.DisplayChildUpgradeOptions)
                } else {
                    Flowable.just(
                        FundsState.DisplayParentUpgradeOptions(
                            resourceProvider.getString(R.string.account_support_child_buy_sell_message),
                        )
                    )
                }
            }
            // Only ClickSell is tested here, so ClickBuy and ClickInvestAccountCheckContinue both
            // end up as BuyClicked.
            action is FundsAction.ClickSell -> {
                Flowable.just(FundsState.SellClicked(sellMode))
            }
            else -> {
                Flowable.just(FundsState.BuyClicked(buyMode))
            }
        }

        return result
    }

    private fun emitStateInvestingForParents(
        action: FundsAction
    ): Flowable<out FundsState> {
        // This value is used only for the request id. The checks after the response read the
        // active parent again.
        val activeParent = familyManager.activeParent
        // The onboarding status is requested for the active parent, or for id 0 when there is
        // none. Failures of this request become Noop.
        return investRepository.onboardingStatus(activeParent?.id
            ?: 0)
            .toFlowable()
            .map { response ->
                InvestDataHolder.parentOnboardingStatus =
                    OnboardingStatus.setFromInvestOnboardingStatusResponse(response)
                // The active parent is read after the response arrives, so the approver check uses
                // whoever is active then, not the value captured before the request. The shared
                // onboarding status has already been overwritten by this point.
                val currentParent =
                    familyManager.activeParent
                // The order sets priority. For example, with risk profile false and compliance
                // false, the result is NavigateToInvestRiskQuestions(true). With risk profile true
                // and compliance false, it is NavigateToComplianceQuestions. Only when both are
                // complete are the upgrade, sell and buy cases reached.
                when {
                    currentParent != null && currentParent.isApprover() -> {
                        FundsState.DisplayApproverTradeDeny
                    }
                    // The flag passed along records whether compliance is also still outstanding,
                    // so the screen knows more questions follow.
                    !InvestDataHolder.parentOnboardingStatus.riskProfileCompleted -> {
                        FundsState.NavigateToInvestRiskQuestions(
                            !InvestDataHolder.parentOnboardingStatus.complianceCompleted
                        )
                    }
                    !InvestDataHolder.parentOnboardingStatus.complianceCompleted -> {
                        FundsState.NavigateToComplianceQuestions
                    }
                    (action is FundsAction.ClickBuy && userNeedsAccountUpgrade(true)) -> {
                        // On this path the upgrade check runs only for ClickBuy, and the message
                        // depends on the user role.
                        if (settings.userRole === Role.CHILD) {
                            FundsState.DisplayChildUpgradeOptions
                        } else {
                            FundsState.DisplayParentUpgradeOptions(
                                resourceProvider.getString(R.string.account_support_child_buy_sell_message),
                            )
                        }
                    }
                    // Sells reach this case without any upgrade check, unlike the non-parent path.
                    action is FundsAction.ClickSell -> {
                        FundsState.SellClicked(
                            MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
                        )
                    }
                    else -> {
                        // The buy mode is the parent's own buy mode, whatever the user role,
                        // unlike the non-parent path.
                        FundsState.BuyClicked(
                            MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
                        )
                    }
                }
            }
            .onErrorReturn { FundsState.Noop }
    }

    /**
     * For parents, an upgrade is needed only when investing is not enabled for the plan and the
     * lite toggle is off. For example, plan off and lite on gives false, while plan off and lite
     * off gives true. For everyone else, an upgrade is needed whenever investing is not enabled
     * for the plan.
     */
    private fun userNeedsAccountUpgrade(isParentInvest: Boolean): Boolean {
        return if (isParentInvest) {
            if (investFeatureToggle.isInvestEnabledForPlan()) {
                false
            } else {
                !investFeatureToggle.isParentInvestLiteEnabled()
            }
        } else {
            !investFeatureToggle.isInvestEnabledForPlan()
        }
    }

    /**
     * Uses the active parent's id for parent investing and the active child's id otherwise. Either
     * falls back to 0 when absent.
     */
    private fun getIdForProfileStatus(isParentInvest: Boolean) =
        if (isParentInvest) familyManager.activeParent?.id ?: 0
        else familyManager.activeChild?.id ?: 0

    /**
     * Forwards all four arguments unchanged to the injected use case and returns its Single as is.
     */
    override fun invoke(
        symbol: String,
        investAccountId: String,
        isParentInvest: Boolean,
        childId: Int
    ): Single<out GetAutoInvestmentsUseCase.AutoInvestmentState> {
        return getAutoInvestmentsUseCase(symbol, investAccountId, isParentInvest, childId)
    }
}
