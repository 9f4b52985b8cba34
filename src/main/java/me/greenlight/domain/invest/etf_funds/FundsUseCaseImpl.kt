/*
 * Turns each fund-screen action into a Flowable of FundsState values for the caller to render.
 * perform dispatches every FundsAction to a handler. Most network handlers convert a repository
 * Single into a stream that emits one Success state, or an Error state built from the failure.
 * Buy, sell and continue clicks all go through accountStatusResultState, which picks a path from
 * the action's isParentInvest flag and then applies role, approver status, onboarding status and
 * plan toggles. Logging handlers record an analytics event at call time and emit a marker state.
 * portfolioDetails and the parent buy/sell path also write shared state: investAccountIdStore and
 * InvestDataHolder.
 */
package me.greenlight.domain.invest.etf_funds

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase
import me.greenlight.featuretoggle.delegates.InvestFeatureToggleRegistrar
import me.greenlight.movemoney.v1.model.MoveMoneyMode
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
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Delegating GetAutoInvestmentsUseCase to the injected getAutoInvestmentsUseCase means the bare
 * invoke call in fetchRecurringInvestment runs that injected use case, not code in this class.
 */
class FundsUseCaseImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val getAutoInvestmentsUseCase: GetAutoInvestmentsUseCase,
    private val featureToggleProvider: FeatureToggleProvider,
    private val investFeatureToggle: InvestFeatureToggle,
    private val investAccountIdStore: InvestAccountIdStore
) : FundsUseCase, GetAutoInvestmentsUseCase by getAutoInvestmentsUseCase {

    /**
     * Emits one state: Success wrapping the market-status response, or Error wrapping the failure,
     * so subscribers get a value rather than an error signal.
     */
    override fun getCheckMarketStatus(): Flowable<FundsState> =
        investRepository.checkMarketStatus()
            .toFlowable()
            .map<FundsState>(FundsState.CheckMarketStatus::Success)
            .onErrorReturn { error -> FundsState.CheckMarketStatus.Error(error) }

    /**
     * The when is used as an expression without an else branch, so every FundsAction subtype needs
     * a branch here. Pure UI clicks become one-item Flowable.just streams.
     * ClickInvestAccountCheckContinue is neither ClickBuy nor ClickSell, so both paths of
     * accountStatusResultState send it down their final buy branch.
     */
    override fun perform(action: FundsAction): Flowable<out FundsState> =
        when (action) {
            is FundsAction.Navigated -> navigated(action)
            is FundsAction.Noop -> noop(action)
            is FundsAction.FundPriceDetails -> fundPriceDetails(action)
            is FundsAction.PortfolioDetails -> portfolioDetails(action)
            is FundsAction.PendingOrderDetails -> pendingOrderDetails(action)
            is FundsAction.CheckMarketStatus -> getCheckMarketStatus()
            is FundsAction.EtfOverViewDetails -> etfOverViewDetails(action)
            is FundsAction.EtfDetails -> etfDetails(action)
            is FundsAction.EtfChartData -> etfChartDetails(action)
            is FundsAction.FetchRecurringInvestment -> fetchRecurringInvestment(action)
            is FundsAction.ClickChartMonth ->
                Flowable.just(
                    FundsState.ChartMonthClicked(
                        action.chartData,
                        action.index,
                        action.itemName
                    )
                )
            is FundsAction.ClickSell -> accountStatusResultState(action.isParentInvest, action)
            is FundsAction.ClickBuy -> accountStatusResultState(action.isParentInvest, action)
            is FundsAction.ClickInvestAccountCheckContinue -> accountStatusResultState(
                action.isParentInvest,
                action
            )
            is FundsAction.CheckFromIndividualHoldingsScreen -> checkFromIndividualHoldingsScreen(
                action.fromIndividualHoldingsScreen
            )
            is FundsAction.ClickSiteLink -> Flowable.just(FundsState.SiteLinkClicked)
            is FundsAction.ShowAccountCheckFlyUp -> Flowable.just(FundsState.AccountCheckFlyUpShown)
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
            is FundsAction.ClickRecurringInvestmentDetails -> Flowable.just(FundsState.ClickRecurringInvestmentDetailsOpenState(action.response))
            is FundsAction.ClickDeclineRecurringInvestRequest -> declineRecurringInvestRequest(action)
            is FundsAction.CanBuySellInstrument -> canBuySellStock(action)
            is FundsAction.AnalystRatingTexts -> setAnalystRatingTexts()
        }

    override fun navigated(action: FundsAction.Navigated): Flowable<out FundsState> = Flowable.just(FundsState.Navigated)

    override fun noop(action: FundsAction.Noop): Flowable<out FundsState> =
        Flowable.just(
            FundsState.Noop
        )

    /**
     * Looks up price details for the symbol in the context of action.childId and emits one Success
     * or Error state.
     */
    override fun fundPriceDetails(action: FundsAction.FundPriceDetails) =
        investRepository.fundsPriceDetails(action.symbol, action.childId)
            .toFlowable()
            .map<FundsState>(FundsState.FundPriceDetails::Success)
            .onErrorReturn { error ->
                FundsState.FundPriceDetails.Error(
                    error
                )
            }

    /**
     * Only the first investment account in the user's list is used. An empty list emits Noop
     * without a portfolio request. The inner onErrorReturn covers a failed portfolio request, and
     * the outer one covers a failed accounts request; both produce InvestPortfolioDetails.Error.
     */
    override fun portfolioDetails(action: FundsAction.PortfolioDetails) =
        investRepository.investmentAccounts(action.userId)
            .toFlowable()
            .flatMap { accounts ->
                if (accounts.investmentAccountList.isNotEmpty()) {
                    val accountId = accounts.investmentAccountList[0].id
                    // The store is written before the portfolio request runs, so it keeps this
                    // account id even if that request fails.
                    investAccountIdStore.investAccountId = accountId
                    investRepository.portfolioDetails(accounts.investmentAccountList[0].id)
                        .toFlowable()
                        .map<FundsState>(FundsState.InvestPortfolioDetails::Success)
                        .onErrorReturn { error ->
                            FundsState.InvestPortfolioDetails.Error(
                                error
                            )
                        }
                } else {
                    Flowable.just(FundsState.Noop)
                }
            }
            .onErrorReturn { error ->
                FundsState.InvestPortfolioDetails.Error(
                    error
                )
            }

    /**
     * A non-null cardId takes priority. When cardId is null, the same repository call is made with
     * investAccountId, and both branches map results identically.
     */
    override fun pendingOrderDetails(action: FundsAction.PendingOrderDetails): Flowable<out FundsState> =
        action.cardId?.let {
            investRepository.pendingOrderDetailsResult(it)
                .toFlowable()
                .map<FundsState>(FundsState.PendingOrderDetails::Success)
                .onErrorReturn { error ->
                    FundsState.PendingOrderDetails.Error(
                        error
                    )
                }
        } ?: run {
            investRepository.pendingOrderDetailsResult(action.investAccountId)
                .toFlowable()
                .map<FundsState>(FundsState.PendingOrderDetails::Success)
                .onErrorReturn { error ->
                    FundsState.PendingOrderDetails.Error(
                        error
                    )
                }
        }

    /**
     * Runs the ETF overview and risk-profile-status requests together and combines them into one
     * Success state only when both succeed. If either fails, the zipped stream emits a single
     * EtfOverViewDetails.Error. The profile id comes from the active parent or the active child,
     * depending on isParentInvest.
     */
    override fun etfOverViewDetails(action: FundsAction.EtfOverViewDetails) =
        Single.zip<EtfOverviewResponse, InvestRiskProfileStatusResponse, FundsState>(
            investRepository.etfOverDetails(action.symbol, action.investAccountId),
            investRepository.profileStatus(getIdForProfileStatus(action.isParentInvest)),
            { etfOverViewDetails, investRiskProfileStatus ->
                FundsState.EtfOverViewDetails.Success(
                    etfOverviewResponse = etfOverViewDetails,
                    investRiskProfileStatus = investRiskProfileStatus
                )
            }
        )
            .toFlowable()
            .onErrorReturn { error ->
                FundsState.EtfOverViewDetails.Error(error)
            }

    override fun etfDetails(action: FundsAction.EtfDetails) =
        investRepository.etfDetails(action.symbol)
            .toFlowable()
            .map<FundsState>(FundsState.EtfDetails::Success)
            .onErrorReturn { error ->
                FundsState.EtfDetails.Error(
                    error
                )
            }

    override fun etfChartDetails(action: FundsAction.EtfChartData) =
        investRepository.etfChartDetails(action.symbol)
            .toFlowable()
            .map<FundsState>(FundsState.EtfChartData::Success)
            .onErrorReturn { error ->
                FundsState.EtfChartData.Error(
                    error
                )
            }

    /**
     * ShowDeclineDialog only emits the dialog state. Decline with a pending order emits Loading
     * first, because of startWith, and then Success or Error after the delete request finishes on
     * the io scheduler. Decline with a null pendingOrder emits only Noop and makes no request.
     */
    override fun declinePendingOrder(action: FundsAction.ClickDecline): Flowable<out FundsState> =
        when (action) {
            is FundsAction.ClickDecline.ShowDeclineDialog -> Flowable.just(FundsState.DeclineClicked.ShowDialog)
            is FundsAction.ClickDecline.Decline ->
                action.pendingOrder?.let { tradeRequest ->
                    investRepository.deleteTradeRequest(TradeRequestDelete(tradeRequest.orderId))
                        .toFlowable()
                        .subscribeOn(schedulers.io())
                        .map<FundsState> {
                            // The delete response is ignored; any successful completion maps to
                            // the same fixed message.
                            FundsState.DeclineClicked.Success("Request canceled.")
                        }
                        .onErrorReturn { error ->
                            FundsState.DeclineClicked.Error(throwable = error)
                        }
                        .startWith(
                            FundsState.Loading("Canceling request...")
                        )
                } ?: Flowable.just(FundsState.Noop)
        }

    /**
     * Follows the same Loading-then-result sequence as declinePendingOrder, but action.id is used
     * directly with no null check, and both messages come from string resources.
     */
    override fun declineRecurringInvestRequest(action: FundsAction.ClickDeclineRecurringInvestRequest): Flowable<out FundsState> =
        when (action) {
            is FundsAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog -> Flowable.just(FundsState.RecurringInvestmentDeclineClicked.ShowDialog)
            is FundsAction.ClickDeclineRecurringInvestRequest.Decline ->
                investRepository.deleteRecurringInvestment(action.id)
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map<FundsState> {
                        FundsState.RecurringInvestmentDeclineClicked.Success(resourceProvider.getString(R.string.recurring_invest_decline_request_success))
                    }
                    .onErrorReturn { error ->
                        FundsState.RecurringInvestmentDeclineClicked.Error(throwable = error)
                    }
                    .startWith(
                        FundsState.Loading(resourceProvider.getString(R.string.recurring_invest_decline_request_loading))
                    )
        }

    /**
     * The instrument type is always ETF here, whatever symbol is passed. Only the symbol and
     * account id come from the action.
     */
    override fun canBuySellStock(action: FundsAction.CanBuySellInstrument): Flowable<out FundsState> =
        investRepository.canBuySellInstrument(
            symbol = action.symbol,
            instrumentType = InvestInstrumentType.ETF,
            investmentAccountId = action.investAccountId
        )
            .toFlowable()
            .map<FundsState>(FundsState.CanBuySellInstrument::Success)
            .onErrorReturn { error ->
                FundsState.CanBuySellInstrument.Error(
                    error
                )
            }

    /**
     * Emits the rating and description texts only when the useMorningstarMedalistRating toggle is
     * enabled; otherwise it emits Noop, so the caller receives no texts.
     */
    override fun setAnalystRatingTexts(): Flowable<out FundsState> {
        return if (featureToggleProvider.provide(InvestFeatureToggleRegistrar.useMorningstarMedalistRating).isEnabled) {
            Flowable.just(
                FundsState.AnalystRatingText(
                    rating = resourceProvider.getString(R.string.morningstar_medialist_rating),
                    description = resourceProvider.getString(R.string.medialists_description)
                )
            )
        } else {
            Flowable.just(FundsState.Noop)
        }
    }

    /**
     * Mirrors declinePendingOrder, with one difference: on failure the throwable is dropped and a
     * fixed message is emitted instead.
     */
    override fun cancelPendingOrder(action: FundsAction.ClickCancel): Flowable<out FundsState> =
        when (action) {
            is FundsAction.ClickCancel.ShowCancelDialog -> Flowable.just(FundsState.CancelClicked.ShowDialog)
            is FundsAction.ClickCancel.Cancel ->
                action.pendingOrder?.let { tradeRequest ->
                    investRepository.deleteTradeRequest(TradeRequestDelete(tradeRequest.orderId))
                        .toFlowable()
                        .subscribeOn(schedulers.io())
                        .map<FundsState> {
                            FundsState.CancelClicked.Success("Request canceled.")
                        }
                        .onErrorReturn {
                            FundsState.CancelClicked.Error("Your order could not be canceled")
                        }
                        .startWith(
                            FundsState.Loading("We are attempting to cancel your order")
                        )
                } ?: Flowable.just(FundsState.Noop)
        }

    /**
     * Maps each AutoInvestmentState from the delegated use case onto the matching FundsState: Noop
     * to Noop, Error keeps its throwable, and Success copies the pending create and edit requests,
     * the list and the display mode.
     */
    override fun fetchRecurringInvestment(action: FundsAction.FetchRecurringInvestment) =
        invoke(
            symbol = action.symbol,
            investAccountId = action.investAccountId,
            isParentInvest = action.isParentInvest,
            childId = action.childId
        )
            .toFlowable().map {
                when (it) {
                    is GetAutoInvestmentsUseCase.AutoInvestmentState.Noop -> FundsState.Noop
                    is GetAutoInvestmentsUseCase.AutoInvestmentState.Error -> FundsState.RecurringInvestmentFetched.Error(
                        throwable = it.throwable
                    )
                    is GetAutoInvestmentsUseCase.AutoInvestmentState.Success -> FundsState.RecurringInvestmentFetched.Success(
                        pendingCreateRequest = it.pendingCreateAutoInvestRequest,
                        recurringInvestData = it.autoInvestList,
                        displayMode = it.displayMode,
                        pendingEditRequest = it.pendingEditRequest
                    )
                }
            }


    /**
     * The buy mode depends only on whether the signed-in role is CHILD. When the flag is false the
     * result is Noop, so this action opens the buy flow only when the caller came from the
     * individual holdings screen.
     */
    private fun checkFromIndividualHoldingsScreen(fromIndividualHoldingsScreen: Boolean): Flowable<out FundsState> {
        val toMode =
            if (settings.userRole == Role.CHILD) MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE else MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD

        return if (fromIndividualHoldingsScreen) {
            Flowable.just(FundsState.BuyClicked(toMode))
        } else Flowable.just(FundsState.Noop)
    }

    /**
     * The referrer is inferred from requestType: true reports EtfSearchFragment and false reports
     * InvestDashBoardFragment. The event is logged as soon as this method is called, before anyone
     * subscribes to the returned stream.
     */
    private fun logFundViewed(action: FundsAction.LogFundViewed): Flowable<out FundsState> {
        analytics.logEvent(
            "view-invest-fund-page-viewed",
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to action.userId,
                "security_type" to "Etf",
                "security_name" to action.securityName,
                "referrer" to if (action.requestType) "EtfSearchFragment" else "InvestDashBoardFragment",
                "gl_product" to action.getGLProduct()
            )
        )
        return Flowable.just(FundsState.LogFundViewed)
    }

    /**
     * Logs the analyst-details event with role, user, ETF name and product, then emits a marker
     * state.
     */
    private fun logAnalystDetailsViewed(action: FundsAction.LogAnalystDetailsViewed): Flowable<out FundsState> {
        analytics.logEvent(
            SegmentEvent.INVEST_VIEWED_ETF_ANALYST_DETAILS.event,
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to action.userId,
                "etf_name" to action.etfName,
                "gl_product" to action.getGLProduct()
            )
        )
        return Flowable.just(FundsState.LogAnalystDetailsViewed)
    }

    /**
     * Logs the fund-site visit with the same property set as the analyst-details event.
     */
    private fun logFundSiteVisited(action: FundsAction.LogFundSiteVisited): Flowable<out FundsState> {
        analytics.logEvent(
            SegmentEvent.INVEST_VISITED_FUND_SITE.event,
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to action.userId,
                "etf_name" to action.etfName,
                "gl_product" to action.getGLProduct()
            )
        )
        return Flowable.just(FundsState.LogFundSiteVisited)
    }

    /**
     * Unlike the other logging handlers, this one sends no role or user id, only the product and
     * the toggle status.
     */
    private fun logLearnModeToggled(action: FundsAction.LogLearnModeToggled): Flowable<out FundsState> {
        analytics.logEvent(
            SegmentEvent.INVEST_LEARN_MODE_TOGGLED.event,
            mapOf(
                "gl_product" to action.getGLProduct(),
                "enabled" to action.status
            )
        )
        return Flowable.just(FundsState.LogLearnModeToggled)
    }

    /**
     * Reports a paywall view with a fixed buy_etf referrer.
     */
    private fun logParentReadyToUpgrade(action: FundsAction.LogParentReadyToUpgrade): Flowable<out FundsState> {
        analytics.logEvent(
            SegmentEvent.PAYWALL_VIEWED.event,
            mapOf(
                "gl_product" to action.getGLProduct(),
                "referrer" to "buy_etf"
            )
        )
        return Flowable.just(FundsState.LogParentReadyToUpgrade)
    }

    /**
     * isParentInvest comes from the action, not from settings. A true value means a network round
     * trip for onboarding status; a false value gives a result at once.
     */
    private fun accountStatusResultState(
        isParentInvest: Boolean,
        action: FundsAction
    ): Flowable<out FundsState> {
        return if (isParentInvest) {
            emitStateInvestingForParents(action)
        } else {
            emitStateNoInvestingForParents(action)
        }

    }

    /**
     * Checks run in this order: approver denial, then the plan upgrade check, then sell, then buy.
     * Modes depend on the signed-in role. For example, a parent role on a plan with invest enabled
     * clicking sell gets SellClicked(PARENT_INVEST_CREATE_SELL_MODE). A child on a plan without
     * invest gets DisplayChildUpgradeOptions for both buy and sell.
     */
    private fun emitStateNoInvestingForParents(action: FundsAction): Flowable<out FundsState> {
        val toModeSell =
            if (settings.userRole == Role.CHILD) MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE
            else MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE

        val toModeBuy =
            if (settings.userRole == Role.CHILD) MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
            else MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD

        // An approver parent is denied before any upgrade prompt is considered.
        if (familyManager.activeParent.isApprover) return Flowable.just(FundsState.DisplayApproverTradeDeny)
        val response = when {
            userNeedsAccountUpgrade(false) -> {
                if (settings.userRole == Role.CHILD) {
                    Flowable.just(FundsState.DisplayChildUpgradeOptions)
                } else {
                    Flowable.just(
                        FundsState.DisplayParentUpgradeOptions(
                            resourceProvider.getString(
                                R.string.account_support_child_buy_sell_message
                            )
                        )
                    )
                }
            }
            action is FundsAction.ClickSell -> {
                Flowable.just(
                    FundsState.SellClicked(mode = toModeSell)
                )
            }
            else -> {
                Flowable.just(
                    FundsState.BuyClicked(
                        toModeBuy
                    )
                )
            }
        }
        return response
    }

    /**
     * Fetches the active parent's onboarding status and caches the converted value in the global
     * InvestDataHolder before branching on it. The approver check here runs only after the request
     * succeeds. The buy mode is always PARENT_INVEST_CREATE_BUY_MODE, whatever the role. A failed
     * status request emits Noop, so the click produces no visible result.
     */
    private fun emitStateInvestingForParents(action: FundsAction): Flowable<out FundsState> {
        return investRepository.onboardingStatus(familyManager.activeParent.id)
            .toFlowable()
            .map { statusResponse ->
                val setStatus = OnboardingStatus.setFromInvestOnboardingStatusResponse(statusResponse)
                InvestDataHolder.parentOnboardingStatus = setStatus
                when {
                    familyManager.activeParent.isApprover -> FundsState.DisplayApproverTradeDeny
                    !InvestDataHolder.parentOnboardingStatus.riskProfileCompleted -> {
                        // The flag tells the risk-questions flow that compliance is also
                        // outstanding. For example, if both steps are incomplete this emits
                        // NavigateToInvestRiskQuestions(true); if only the risk profile is
                        // incomplete it emits false.
                        FundsState.NavigateToInvestRiskQuestions(!InvestDataHolder.parentOnboardingStatus.complianceCompleted)
                    }
                    !InvestDataHolder.parentOnboardingStatus.complianceCompleted -> {
                        FundsState.NavigateToComplianceQuestions
                    }
                    // Only buy clicks are gated on the upgrade check here; a sell click with
                    // complete onboarding always reaches SellClicked.
                    action is FundsAction.ClickBuy && userNeedsAccountUpgrade(true) -> {
                        if (settings.userRole == Role.CHILD) {
                            FundsState.DisplayChildUpgradeOptions
                        } else {
                            FundsState.DisplayParentUpgradeOptions(
                                resourceProvider.getString(
                                    R.string.account_support_child_buy_sell_message
                                )
                            )
                        }
                    }
                    action is FundsAction.ClickSell -> FundsState.SellClicked(mode = MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE)
                    else -> FundsState.BuyClicked(
                        MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
                    )
                }
            }
            .onErrorReturn { FundsState.Noop }
    }

    /**
     * For parent investing, an upgrade is needed only when both the plan toggle and the
     * parent-invest-lite toggle are off. For other investing, only the plan toggle counts. For
     * example, with the plan toggle off and lite on, the parent path returns false but the other
     * path returns true.
     */
    private fun userNeedsAccountUpgrade(isParentInvest: Boolean): Boolean {
        return if (isParentInvest) {
            when {
                CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) -> false
                CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider) -> false
                else -> true
            }
        } else {
            !CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider)
        }
    }

    /**
     * Selects whose risk profile etfOverViewDetails requests: the active parent's id for parent
     * investing, otherwise the active child's id.
     */
    private fun getIdForProfileStatus(isParentInvest: Boolean) =
        when (isParentInvest) {
            true -> familyManager.activeParent.id
            false -> familyManager.activeChild.id
        }
}
