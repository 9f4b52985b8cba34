/*
 * Turns each CompanyStockFundAction from a company stock screen into a Flowable of
 * CompanyStockFundState values. perform routes every action to one of three kinds of handler: an
 * immediate single state for plain clicks, a repository Single converted to a Flowable whose
 * result and failure both become states, or an analytics event followed by a marker state. Most
 * network handlers end in onErrorReturn, so a failure arrives as an Error state and the stream
 * completes normally. Some handlers also write shared state: portfolioDetails saves the first
 * investment account id into investAccountIdStore, and the buy check caches the parent's
 * onboarding status in InvestDataHolder.
 */
package me.greenlight.invest.companystockfunds

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.R
import me.greenlight.invest.companystockfunds.CompanyStockFundState.AccountCheckFlyUpShown
import me.greenlight.invest.companystockfunds.CompanyStockFundState.ApproveClicked
import me.greenlight.invest.companystockfunds.CompanyStockFundState.BusinessNewsLinkClicked
import me.greenlight.invest.companystockfunds.CompanyStockFundState.BuyClicked
import me.greenlight.invest.companystockfunds.CompanyStockFundState.ChartMonthClicked
import me.greenlight.invest.companystockfunds.CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState
import me.greenlight.invest.companystockfunds.CompanyStockFundState.EditClicked
import me.greenlight.invest.companystockfunds.CompanyStockFundState.LearnModeClicked
import me.greenlight.invest.companystockfunds.CompanyStockFundState.Loading
import me.greenlight.invest.companystockfunds.CompanyStockFundState.LogInvestCompanyStockViewed
import me.greenlight.invest.companystockfunds.CompanyStockFundState.LogInvestorInsightsSwiped
import me.greenlight.invest.companystockfunds.CompanyStockFundState.LogStockAnalystRating
import me.greenlight.invest.companystockfunds.CompanyStockFundState.LogStockBusinessOverviewViewed
import me.greenlight.invest.companystockfunds.CompanyStockFundState.NavigateToComplianceQuestions
import me.greenlight.invest.companystockfunds.CompanyStockFundState.NavigateToInvestRiskQuestions
import me.greenlight.invest.companystockfunds.CompanyStockFundState.Navigated
import me.greenlight.invest.companystockfunds.CompanyStockFundState.Noop
import me.greenlight.invest.companystockfunds.CompanyStockFundState.SellClicked
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.invest.recurring.GetAutoInvestmentsUseCase
import me.greenlight.invest.utils.gLProduct
import me.greenlight.invest.utils.isApprover
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.TradeRequestDelete
import me.greenlight.platform.foundation.Analytics

/**
 * Implements CompanyStockFundUseCase and also implements GetAutoInvestmentsUseCase by Kotlin
 * delegation, so that interface's members forward to the injected getAutoInvestmentsUseCase.
 * fetchRecurringInvestment calls the same instance directly.
 */
class CompanyStockFundUseCaseImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val investRepository: InvestRepositoryInterface,
    private val settings: Settings,
    private val analytics: Analytics,
    private val familyManager: FamilyManagerInterface,
    private val investAccountIdStore: InvestAccountIdStoreInterface,
    private val resourceProvider: ResourceProvider,
    private val getAutoInvestmentsUseCase: GetAutoInvestmentsUseCase
) : CompanyStockFundUseCase, GetAutoInvestmentsUseCase by getAutoInvestmentsUseCase {

    /**
     * The explicit type argument on map widens the stream to CompanyStockFundState. Without it,
     * onErrorReturn could not emit the sibling Error state. Later handlers use the same
     * Single-to-Flowable shape.
     */
    override fun getCheckMarketStatus() =
        investRepository.checkMarketStatus()
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.CheckMarketStatus.Success(it) }
            .onErrorReturn { CompanyStockFundState.CheckMarketStatus.Error(it) }


    /**
     * The when is used as an expression, so Kotlin requires it to cover every action type, and
     * each branch yields a Flowable. ClickBuy and ClickInvestAccountCheckContinue share one
     * onboarding check. Handlers that build their Flowable eagerly, such as the analytics loggers,
     * run their side effects as soon as perform is called, before anything subscribes.
     */
    override fun perform(action: CompanyStockFundAction) =
        when (action) {
            is CompanyStockFundAction.Navigated -> navigated(action)
            is CompanyStockFundAction.Noop -> noop(action)
            is CompanyStockFundAction.BusinessOverView -> businessOverViewResult(action)
            is CompanyStockFundAction.FinancialDetails -> financialDetailsResult(action)
            is CompanyStockFundAction.AnalystView -> analystViewResult(action)
            is CompanyStockFundAction.CompanyStockOverView -> companyStockOverViewResult(action)
            is CompanyStockFundAction.ChartInfoData -> chartInfoData(action)
            is CompanyStockFundAction.PendingOrderDetails -> pendingOrderDetails(action)
            is CompanyStockFundAction.PortfolioDetails -> portfolioDetails(action)
            is CompanyStockFundAction.CheckMarketStatus -> getCheckMarketStatus()
            is CompanyStockFundAction.ClickDecline -> declinePendingOrder(action)
            is CompanyStockFundAction.ClickCancel -> cancelPendingOrder(action)
            is CompanyStockFundAction.BullBearDetails -> bullBearDetails(action)
            is CompanyStockFundAction.FetchRecurringInvestment -> fetchRecurringInvestment(action)
            is CompanyStockFundAction.LearnModeClick -> Flowable.just(LearnModeClicked)
            is CompanyStockFundAction.ClickBuy -> accountStatusResultState(action.isParentInvest)
            is CompanyStockFundAction.ClickInvestAccountCheckContinue -> accountStatusResultState(
                action.isParentInvest
            )
            is CompanyStockFundAction.ClickSell -> Flowable.just(SellClicked)
            is CompanyStockFundAction.ClickApprove -> Flowable.just(ApproveClicked(action.pendingOrder))
            is CompanyStockFundAction.ClickEdit -> Flowable.just(EditClicked(action.pendingOrder))
            is CompanyStockFundAction.BusinessNewsLinkClick -> Flowable.just(
                BusinessNewsLinkClicked
            )
            is CompanyStockFundAction.ClickChartMonth -> Flowable.just(
                ChartMonthClicked(
                    action.chartData,
                    action.index,
                    action.itemName
                )
            )
            is CompanyStockFundAction.ShowAccountCheckFlyUp -> Flowable.just(
                AccountCheckFlyUpShown
            )
            is CompanyStockFundAction.LogStockBusinessOverviewViewed -> logStockBusinessOverviewViewed(
                action
            )
            is CompanyStockFundAction.LogInvestCompanyStockViewedEvent -> logInvestCompanyStockViewedEvent(
                action
            )
            is CompanyStockFundAction.LogStockAnalystRating -> logStockAnalystRating(action)
            is CompanyStockFundAction.LogInvestorInsightsSwiped -> logInvestorInsightsSwiped(action)
            is CompanyStockFundAction.ClickRecurringInvestmentDetails -> Flowable.just(
                ClickRecurringInvestmentDetailsOpenState(action.response)
            )
            is CompanyStockFundAction.ClickDeclineRecurringInvestRequest -> declineRecurringInvestRequest(
                action
            )
            is CompanyStockFundAction.CanBuySellInstrument -> canBuySellStock(action)
            is CompanyStockFundAction.CheckFromIndividualHoldingsScreen -> checkFromIndividualHoldingsScreen(
                action.fromIndividualHoldingsScreen
            )
        }

    /**
     * Opening from the individual holdings screen starts the buy flow straight away with
     * BuyClicked. Any other entry emits Noop, which leaves the screen unchanged.
     */
    private fun checkFromIndividualHoldingsScreen(fromIndividualHoldingsScreen: Boolean): Flowable<CompanyStockFundState> = if (fromIndividualHoldingsScreen) {
        Flowable.just(BuyClicked)
    } else {
        Flowable.just(Noop)
    }

    /**
     * The action carries nothing that is used here; the handler only echoes the matching state
     * back to the subscriber.
     */
    override fun navigated(action: CompanyStockFundAction.Navigated): Flowable<CompanyStockFundState> {
        return Flowable.just(Navigated)
    }

    override fun noop(action: CompanyStockFundAction.Noop): Flowable<CompanyStockFundState> {
        return Flowable.just(Noop)
    }

    /**
     * Runs two chained requests: the user's investment accounts, then the portfolio details of the
     * first account only. A failure of the first request becomes PortfolioDetailsErrorMapper. A
     * failure of the second is caught inside flatMap as PortfolioDetailsInnerErrorMapper, so the
     * outer handler never sees it.
     */
    override fun portfolioDetails(action: CompanyStockFundAction.PortfolioDetails): Flowable<CompanyStockFundState> =
        investRepository.investmentAccounts(action.userId)
            .toFlowable()
            .flatMap { portfolioAccountsResponseMapper ->
                if (portfolioAccountsResponseMapper.investmentAccountList.isNotEmpty()) {
                    // The account id is stored before the details request is made. The store
                    // therefore holds the first account's id even when the details call later
                    // fails.
                    investAccountIdStore.setInvestAccountId(portfolioAccountsResponseMapper.investmentAccountList[0].id)
                    investRepository.portfolioDetails(portfolioAccountsResponseMapper.investmentAccountList[0].id)
                        .toFlowable()
                        .map { PortfolioDetailsInnerSuccessMapper(it) }
                        .onErrorReturn { PortfolioDetailsInnerErrorMapper(it) }
                } else {
                    // When the user has no investment accounts, Noop is emitted and the store is
                    // not written.
                    Flowable.just(Noop)
                }
            }
            .onErrorReturn { PortfolioDetailsErrorMapper(it) }

    /**
     * The business overview is fetched by ticker symbol alone; no account or user id is sent.
     */
    override fun businessOverViewResult(action: CompanyStockFundAction.BusinessOverView): Flowable<CompanyStockFundState> =
        investRepository.companyStocksBusinessOverView(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.BusinessOverView.Success(it) }
            .onErrorReturn { CompanyStockFundState.BusinessOverView.Error(it) }

    override fun financialDetailsResult(action: CompanyStockFundAction.FinancialDetails): Flowable<CompanyStockFundState> =
        investRepository.companyFinancialDetails(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.FinancialDetails.Success(it) }
            .onErrorReturn { CompanyStockFundState.FinancialDetails.Error(it) }


    override fun analystViewResult(action: CompanyStockFundAction.AnalystView): Flowable<CompanyStockFundState> =
        investRepository.companyAnalystView(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.AnalystView.Success(it) }
            .onErrorReturn { CompanyStockFundState.AnalystView.Error(it) }

    /**
     * The company overview and the profile status run together through zip, and Success needs both
     * results. If either request fails, the zipped Single fails and a single
     * CompanyStockOverView.Error is emitted. The cast to the base state type lets onErrorReturn
     * emit Error. The profile id comes from the active parent or child, depending on
     * isParentInvest.
     */
    override fun companyStockOverViewResult(action: CompanyStockFundAction.CompanyStockOverView): Flowable<CompanyStockFundState> =
        Single.zip(
            investRepository.companyOverview(action.symbol, action.investAccountId),
            investRepository.profileStatus(getIdForProfileStatus(action.isParentInvest)),
            { companyOverViewResponse, profileStatusResponse ->
                CompanyStockFundState.CompanyStockOverView.Success(
                    companyOverViewResponse,
                    profileStatusResponse
                ) as CompanyStockFundState
            }
        )
            .toFlowable()
            .onErrorReturn { CompanyStockFundState.CompanyStockOverView.Error(it) }

    /**
     * Chart data is keyed only by symbol, so the same series is returned for every account.
     */
    override fun chartInfoData(action: CompanyStockFundAction.ChartInfoData): Flowable<CompanyStockFundState> =
        investRepository.companyStockChartData(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.ChartInfoData.Success(it) }
            .onErrorReturn { CompanyStockFundState.ChartInfoData.Error(it) }


    /**
     * A non-null cardId selects the card-based lookup. Otherwise the orders are looked up by
     * investAccountId. The let block always returns a Flowable, so the elvis branch runs only when
     * cardId is null. Both branches map to the same Success and Error states.
     */
    override fun pendingOrderDetails(action: CompanyStockFundAction.PendingOrderDetails): Flowable<CompanyStockFundState> =
        action.cardId?.let { cardId ->
            investRepository.pendingOrderDetailsResult(
                cardId
            )
                .toFlowable()
                .map<CompanyStockFundState> { CompanyStockFundState.PendingOrderDetails.Success(it) }
                .onErrorReturn { CompanyStockFundState.PendingOrderDetails.Error(it) }
        } ?: investRepository.pendingOrderDetailsResult(
            action.investAccountId
        )
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.PendingOrderDetails.Success(it) }
            .onErrorReturn { CompanyStockFundState.PendingOrderDetails.Error(it) }

    /**
     * Declining takes two steps. ShowDeclineDialog only asks the UI for confirmation, and Decline
     * sends the delete request.
     */
    override fun declinePendingOrder(action: CompanyStockFundAction.ClickDecline): Flowable<CompanyStockFundState> = when (action) {
        is CompanyStockFundAction.ClickDecline.ShowDeclineDialog -> {
            Flowable.just(CompanyStockFundState.DeclineClicked.ShowDialog)
        }
        is CompanyStockFundAction.ClickDecline.Decline -> {
            // A null pendingOrder gives Noop, and nothing is sent. Otherwise startWith emits the
            // Loading state first, before the delete runs. subscribeOn(io) moves the request off
            // the subscribing thread. The delete response is then mapped to a success or error
            // state.
            action.pendingOrder?.let { order ->
                investRepository.deleteTradeRequest(TradeRequestDelete(order.orderId))
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map<CompanyStockFundState> { DeclinePendingOrderSuccessMapper(it) }
                    .onErrorReturn { DeclinePendingOrderErrorMapper(it) }
                    .startWith(Loading("Canceling request..."))
            } ?: Flowable.just(Noop)
        }
    }


    /**
     * Uses the same confirm-then-act pattern as declinePendingOrder, but for a recurring
     * investment identified by action.id.
     */
    override fun declineRecurringInvestRequest(action: CompanyStockFundAction.ClickDeclineRecurringInvestRequest): Flowable<CompanyStockFundState> = when (action) {
        is CompanyStockFundAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog -> Flowable.just(
            CompanyStockFundState.RecurringInvestmentDeclineClicked.ShowDialog
        )
        is CompanyStockFundAction.ClickDeclineRecurringInvestRequest.Decline -> {
            // Loading is emitted first, then the delete runs on the io scheduler. The loading and
            // success texts both come from string resources through resourceProvider.
            investRepository.deleteRecurringInvestment(action.id)
                .toFlowable()
                .subscribeOn(schedulers.io())
                .map<CompanyStockFundState> {
                    // The delete response is ignored, and Success carries only the localized
                    // confirmation message.
                    CompanyStockFundState.RecurringInvestmentDeclineClicked.Success(
                        resourceProvider.getString(R.string.recurring_invest_decline_request_success)
                    )
                }
                .onErrorReturn { CompanyStockFundState.RecurringInvestmentDeclineClicked.Error(it) }
                .startWith(
                    Loading(
                        resourceProvider.getString(R.string.recurring_invest_decline_request_loading)
                    )
                )
        }
    }


    /**
     * The instrument type is fixed to STOCK for every call. The same action on a fund symbol would
     * still be checked as a stock.
     */
    override fun canBuySellStock(action: CompanyStockFundAction.CanBuySellInstrument): Flowable<CompanyStockFundState> =
        investRepository.canBuySellInstrument(
            action.symbol,
            InvestInstrumentType.STOCK,
            action.investAccountId
        )
            .toFlowable()
            .map<CompanyStockFundState> { CompanyStockFundState.CanBuySellInstrument.Success(it) }
            .onErrorReturn { CompanyStockFundState.CanBuySellInstrument.Error(it) }


    /**
     * Mirrors declinePendingOrder and sends the same TradeRequestDelete. It differs only in the
     * state mappers and the loading text, so the UI can tell a cancel from a decline.
     */
    override fun cancelPendingOrder(action: CompanyStockFundAction.ClickCancel): Flowable<CompanyStockFundState> = when (action) {
        is CompanyStockFundAction.ClickCancel.ShowCancelDialog -> {
            Flowable.just(CompanyStockFundState.CancelClicked.ShowDialog)
        }
        is CompanyStockFundAction.ClickCancel.Cancel -> {
            // A null pendingOrder yields Noop without a request. Otherwise the Loading state comes
            // first, then the mapped delete result.
            action.pendingOrder?.let { order ->
                investRepository.deleteTradeRequest(TradeRequestDelete(order.orderId))
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map<CompanyStockFundState> { CancelPendingOrderSuccessMapper(it) }
                    .onErrorReturn { CancelPendingOrderErrorMapper(it) }
                    .startWith(Loading("We are attempting to cancel your order"))
            } ?: Flowable.just(Noop)
        }
    }


    /**
     * Bull and bear details are fetched by symbol. The mapper helpers wrap the response or the
     * error in states.
     */
    override fun bullBearDetails(action: CompanyStockFundAction.BullBearDetails): Flowable<CompanyStockFundState> =
        investRepository.bullBearDetails(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> { BullBearDetailsSuccessMapper(it) }
            .onErrorReturn { BullBearDetailsErrorMapper(it) }

    /**
     * The delegate is called through its invoke operator with the symbol, the account, the parent
     * flag and childId. This handler has no onErrorReturn, so a failure reaches the subscriber as
     * a stream error, not as a state.
     */
    override fun fetchRecurringInvestment(action: CompanyStockFundAction.FetchRecurringInvestment) = getAutoInvestmentsUseCase(
        action.symbol,
        action.investAccountId,
        action.isParentInvest,
        action.childId
    ).toFlowable()
        .map { FetchRecurringInvestmentMapper(it) }

    //region Analytics
    private fun logInvestCompanyStockViewedEvent(action: CompanyStockFundAction.LogInvestCompanyStockViewedEvent): Flowable<CompanyStockFundState> {
        // The event is logged when perform runs, not on subscription. A true requestType reports
        // the referrer as CompanySearchFragment, and false reports InvestDashBoardFragment.
        // security_type is always "Stock".
        analytics.logEvent(
            "view-invest-company_stock-page-viewed",
            mapOf(
                "user_id" to action.userId,
                "security_type" to "Stock",
                "security_name" to action.securityName,
                "referrer" to if (action.requestType) "CompanySearchFragment" else "InvestDashBoardFragment",
                "gl_product" to action.gLProduct
            )
        )
        // The marker state lets the subscriber see that the log was sent. It carries no data.
        return Flowable.just(LogInvestCompanyStockViewed)
    }

    private fun logStockBusinessOverviewViewed(action: CompanyStockFundAction.LogStockBusinessOverviewViewed): Flowable<CompanyStockFundState> {
        // The role value is the name of settings.getUserRole(), read at call time. It goes out
        // with the user id, stock name and gl_product.
        analytics.logEvent(
            "Stock Business Overview Viewed",
            mapOf(
                "role" to settings.getUserRole().name,
                "user_id" to action.userId,
                "stock_name" to action.stockName,
                "gl_product" to action.gLProduct
            )
        )
        return Flowable.just(LogStockBusinessOverviewViewed)
    }

    private fun logStockAnalystRating(action: CompanyStockFundAction.LogStockAnalystRating): Flowable<CompanyStockFundState> {
        // Uses the same properties as the business overview event and differs only in the event
        // name.
        analytics.logEvent(
            "Stock Analyst Details Viewed",
            mapOf(
                "role" to settings.getUserRole().name,
                "user_id" to action.userId,
                "stock_name" to action.stockName,
                "gl_product" to action.gLProduct
            )
        )
        return Flowable.just(LogStockAnalystRating)
    }

    private fun logInvestorInsightsSwiped(action: CompanyStockFundAction.LogInvestorInsightsSwiped): Flowable<CompanyStockFundState> {
        // Only gl_product is attached, with no user or role data.
        analytics.logEvent(
            "Investor Insights Swiped",
            mapOf("gl_product" to action.gLProduct)
        )
        return Flowable.just(LogInvestorInsightsSwiped)
    }
    //endregion

    private fun accountStatusResultState(
        isParentInvest: Boolean
    ): Flowable<CompanyStockFundState> = if (isParentInvest
                .not()
        ) Flowable.just(
            BuyClicked
        ) else
        investRepository.onboardingStatus(familyManager.activeParent?.id ?: 0)
            .toFlowable()
            .map<CompanyStockFundState> {
                // This map runs only on the parent path. Non-parent callers get BuyClicked at
                // once, with no request. The parent's onboarding status is fetched by the active
                // parent's id, or 0 when no parent is active, and cached in InvestDataHolder for
                // other screens. A failed request becomes Noop, so the click has no visible
                // effect.
                InvestDataHolder.parentOnboardingStatus =
                    OnboardingStatus.setFromInvestOnboardingStatusResponse(it)

                // The active parent is read again after the response, so the approver check uses
                // whoever is active when the response arrives.
                val activeParent = familyManager.activeParent
                // An approver skips the onboarding checks entirely and gets BuyClicked even when
                // the risk profile or compliance is unfinished.
                if (activeParent != null && activeParent
                        .isApprover()
                ) {
                    BuyClicked

                } else if (!InvestDataHolder.parentOnboardingStatus.riskProfileCompleted)
                    // The risk questions come first. The flag tells the next screen whether
                    // compliance is also pending; for example, with both unfinished it emits
                    // NavigateToInvestRiskQuestions(true).
                    NavigateToInvestRiskQuestions(!InvestDataHolder.parentOnboardingStatus.complianceCompleted)
                else if (!InvestDataHolder.parentOnboardingStatus.complianceCompleted)
                    // This point is reached only with the risk profile complete and compliance
                    // pending. With both complete, the final branch emits BuyClicked.
                    NavigateToComplianceQuestions
                else
                    BuyClicked
            }
            .onErrorReturn { Noop }

    /**
     * Returns the active parent's id for a parent flow and the active child's id otherwise. Either
     * falls back to 0 when no such member is active, and that 0 is sent to profileStatus as is.
     */
    private fun getIdForProfileStatus(isParentInvest: Boolean): Int {
        var id = 0
        if (isParentInvest) {
            id = familyManager.activeParent?.id ?: 0
        } else {
            id = familyManager.activeChild?.id ?: 0
        }
        return id
    }
}
