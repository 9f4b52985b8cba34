/*
 * Turns each screen action for a single company stock into a stream of CompanyStockFundState
 * values, so the caller can handle every result as a state. `perform` is the entry point: it
 * routes each action to a handler. Network handlers turn one repository response into a single
 * state and replace failures with an error state, so the stream completes instead of erroring.
 * Plain UI actions emit one state at once, and logging actions send an analytics event first. Two
 * steps write shared state: the first investment account id goes into InvestAccountIdStore, and
 * the parent onboarding status goes into InvestDataHolder.
 */
package me.greenlight.domain.invest.company_stock_funds

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundState.*
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundState.RecurringInvestmentDeclineClicked.Success
import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.TradeRequestDelete
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Dependencies are injected. The class also implements GetAutoInvestmentsUseCase by forwarding
 * every call of that interface to the injected `getAutoInvestmentsUseCase`, which
 * `fetchRecurringInvestment` also calls directly.
 */
class CompanyStockFundUseCaseImpl @Inject constructor(private val schedulers: SchedulersProvider,
                                                      private val investRepository: InvestRepository,
                                                      private val settings: Settings,
                                                      private val analytics: Analytics,
                                                      private val familyManager: FamilyManager,
                                                      private val investAccountIdStore: InvestAccountIdStore,
                                                      private val resourceProvider: ResourceProvider,
                                                      private val getAutoInvestmentsUseCase:GetAutoInvestmentsUseCase) : CompanyStockFundUseCase , GetAutoInvestmentsUseCase by getAutoInvestmentsUseCase {

    /**
     * The Single's one response becomes a one-item Flowable. `onErrorReturn` emits the error state
     * and then completes, so a failed check never ends the caller's stream with an error.
     */
    override fun getCheckMarketStatus(): Flowable<out CompanyStockFundState> =
        investRepository.checkMarketStatus()
            .toFlowable()
            .map { CheckMarketStatusSuccessMapper(it) }
            .onErrorReturn { CheckMarketStatusErrorMapper(it) }

    /**
     * This `when` is an expression with no `else` branch, so the compiler makes it cover every
     * CompanyStockFundAction subtype, and a new action won't compile until it gets a branch here.
     * Actions that only change the UI emit one state at once, with no request; ClickBuy and
     * ClickInvestAccountCheckContinue share the onboarding check.
     */
    override fun perform(action: CompanyStockFundAction): Flowable<out CompanyStockFundState> =
        when (action) {
            is CompanyStockFundAction.Navigated -> navigated(action)
            is CompanyStockFundAction.Noop -> noop(action)
            is CompanyStockFundAction.PortfolioDetails -> portfolioDetails(action)
            is CompanyStockFundAction.BusinessOverView -> businessOverViewResult(action)
            is CompanyStockFundAction.FinancialDetails -> financialDetailsResult(action)
            is CompanyStockFundAction.AnalystView -> analystViewResult(action)
            is CompanyStockFundAction.CompanyStockOverView -> companyStockOverViewResult(action)
            is CompanyStockFundAction.ChartInfoData -> chartInfoData(action)
            is CompanyStockFundAction.PendingOrderDetails -> pendingOrderDetails(action)
            is CompanyStockFundAction.ClickDecline -> declinePendingOrder(action)
            is CompanyStockFundAction.ClickInvestAccountCheckContinue -> accountStatusResultState(action.isParentInvest)
            is CompanyStockFundAction.ClickBuy -> accountStatusResultState(action.isParentInvest)
            is CompanyStockFundAction.ClickSell -> Flowable.just(SellClicked)
            is CompanyStockFundAction.ClickApprove ->
                Flowable.just(ApproveClicked(action.pendingOrder))
            is CompanyStockFundAction.ClickEdit ->
                Flowable.just(EditClicked(action.pendingOrder))
            is CompanyStockFundAction.BullBearDetails -> bullBearDetails(action)
            is CompanyStockFundAction.LearnModeClick -> Flowable.just(LearnModeClicked)
            is CompanyStockFundAction.BusinessNewsLinkClick -> Flowable.just( CompanyStockFundState.BusinessNewsLinkClicked)
            is CompanyStockFundAction.FetchRecurringInvestment -> fetchRecurringInvestment(action)
            is CompanyStockFundAction.ClickChartMonth -> Flowable.just( CompanyStockFundState.ChartMonthClicked(action.chartData,action.index,action.itemName))
            is CompanyStockFundAction.ShowAccountCheckFlyUp -> Flowable.just(AccountCheckFlyUpShown)
            is CompanyStockFundAction.ClickCancel -> cancelPendingOrder(action)
            is CompanyStockFundAction.CheckMarketStatus -> getCheckMarketStatus()
            is CompanyStockFundAction.LogStockBusinessOverviewViewed -> logStockBusinessOverviewViewed(action)
            is CompanyStockFundAction.LogInvestCompanyStockViewedEvent -> logInvestCompanyStockViewedEvent(action)
            is CompanyStockFundAction.LogStockAnalystRating -> logStockAnalystRating(action)
            is CompanyStockFundAction.LogInvestorInsightsSwiped -> logInvestorInsightsSwiped(action)
            is CompanyStockFundAction.ClickRecurringInvestmentDetails -> Flowable.just(ClickRecurringInvestmentDetailsOpenState(action.response))
            is CompanyStockFundAction.ClickDeclineRecurringInvestRequest -> declineRecurringInvestRequest(action)
            is CompanyStockFundAction.CanBuySellInstrument -> canBuySellStock(action)
            is CompanyStockFundAction.CheckFromIndividualHoldingsScreen -> checkFromIndividualHoldingsScreen(action.fromIndividualHoldingsScreen)
        }

    /**
     * Used by the individual-holdings entry: true emits BuyClicked, so the buy flow opens
     * directly, and false emits Noop.
     */
    private fun checkFromIndividualHoldingsScreen(fromIndividualHoldingsScreen: Boolean): Flowable<out CompanyStockFundState> =
        if (fromIndividualHoldingsScreen) Flowable.just(BuyClicked) else Flowable.just(CompanyStockFundState.Noop)

    override fun navigated(action: CompanyStockFundAction.Navigated): Flowable<out CompanyStockFundState> = Flowable.just(
        CompanyStockFundState.Navigated)

    override fun noop(action: CompanyStockFundAction.Noop): Flowable<out CompanyStockFundState> = Flowable.just(
        CompanyStockFundState.Noop)

    /**
     * The work runs in two stages: the user's investment accounts are fetched, then the portfolio
     * of the first account. Each stage has its own error state. A failed account fetch gives
     * PortfolioDetailsErrorMapper, and a failed portfolio fetch gives the Nested error state, so
     * the caller can tell which request failed.
     */
    override fun portfolioDetails(action: CompanyStockFundAction.PortfolioDetails) =
        investRepository.investmentAccounts(action.userId)
            .toFlowable()
            .flatMap {
                // With an empty account list, nothing is written to the store and Noop is emitted,
                // so the id stored before stays in place.
                if(it.investmentAccountList.isNotEmpty()){
                    investAccountIdStore.investAccountId = it.investmentAccountList[0].id //store the first account id into our investAccountIdStore for later use
                    // Account index 0 is used both for the store and for this request, so the
                    // portfolio shown always matches the stored id.
                    investRepository.portfolioDetails(it.investmentAccountList[0].id)
                        .toFlowable()
                        .map<CompanyStockFundState> { PortfolioDetailsNestedSuccessMapper(it) }
                        .onErrorReturn { PortfolioDetailsNestedErrorMapper(it) }
                }else Flowable.just(CompanyStockFundState.Noop)
            }
            .onErrorReturn { PortfolioDetailsErrorMapper(it) }

    /**
     * Business overview, financial details and analyst view below follow one pattern: one request
     * per symbol, a success state on response and an error state on failure.
     */
    override fun businessOverViewResult(action: CompanyStockFundAction.BusinessOverView) =
        investRepository.companyStocksBusinessOverView(action.symbol)
            .toFlowable()
            .map { BusinessOverViewSuccessMapper(it) }
            .onErrorReturn { BusinessOverViewErrorMapper(it) }

    override fun financialDetailsResult(action: CompanyStockFundAction.FinancialDetails) =
        investRepository.companyFinancialDetails(action.symbol)
            .toFlowable()
            .map { FinancialDetailsSuccessMapper(it) }
            .onErrorReturn { FinancialDetailsErrorMapper(it) }

    override fun analystViewResult(action: CompanyStockFundAction.AnalystView) =
        investRepository.companyAnalystView(action.symbol)
            .toFlowable()
            .map { AnalystViewSuccessMapper(it) }
            .onErrorReturn { AnalystViewErrorMapper(it) }

    /**
     * `Single.zip` waits for both requests and builds the success state only when both succeed. If
     * either fails, the zipped Single fails and one error state is emitted. The profile status is
     * fetched for the active parent when `isParentInvest` is true, or for the active child
     * otherwise.
     */
    override fun companyStockOverViewResult(action: CompanyStockFundAction.CompanyStockOverView) =
        Single.zip(investRepository.companyOverview(action.symbol, action.investAccountId), investRepository.profileStatus(getIdForProfileStatus(action.isParentInvest))) { overViewResponse, profileStatusResponse ->
            CompanyStockOverViewSuccessMapper(overViewResponse, profileStatusResponse)
        }
            .toFlowable()
            .onErrorReturn { CompanyStockOverViewErrorMapper(it) }

    override fun chartInfoData(action: CompanyStockFundAction.ChartInfoData) =
        investRepository.companyStockChartData(action.symbol)
            .toFlowable()
            .map { ChartInfoDataSuccessMapper(it) }
            .onErrorReturn { ChartInfoDataErrorMapper(it) }

    /**
     * The same repository call is made with either key. A non-null `cardId` is looked up and
     * mapped to the Nested states, while a null one falls back to `investAccountId` with the plain
     * states. The caller tells the two cases apart only by the state type.
     */
    override fun pendingOrderDetails(action: CompanyStockFundAction.PendingOrderDetails): Flowable<out CompanyStockFundState> =
        if(action.cardId!=null) {
            investRepository.pendingOrderDetailsResult(action.cardId)
                .toFlowable()
                .map<CompanyStockFundState> { PendingOrderDetailsNestedSuccessMapper(it) }
                .onErrorReturn { PendingOrderDetailsNestedErrorMapper(it) }
        }else{
            investRepository.pendingOrderDetailsResult(action.investAccountId)
                .toFlowable()
                .map<CompanyStockFundState> { PendingOrderDetailsSuccessMapper(it) }
                .onErrorReturn { PendingOrderDetailsErrorMapper(it) }
        }

    /**
     * Declining takes two actions: ShowDeclineDialog only asks the UI for a confirmation dialog,
     * and Decline sends the delete request.
     */
    override fun declinePendingOrder(action: CompanyStockFundAction.ClickDecline): Flowable<out CompanyStockFundState> =
        when(action){
            is CompanyStockFundAction.ClickDecline.ShowDeclineDialog -> Flowable.just(DeclineClicked.ShowDialog)
            is CompanyStockFundAction.ClickDecline.Decline -> {
                // A null pending order emits Noop and sends no request. Otherwise the stream emits
                // Loading first, through `startWith`, then either the success or the error state.
                // The delete runs on the io scheduler, and only the delete requests in this class
                // choose a scheduler here.
                action.pendingOrder?.let { pendingOrder ->
                    investRepository.deleteTradeRequest(TradeRequestDelete(
                        pendingOrder.orderId))
                        .toFlowable().subscribeOn(schedulers.io())
                        .map { DeclinePendingOrderSuccessMapper(it) }
                        .onErrorReturn { DeclinePendingOrderErrorMapper(it) }.startWith(CompanyStockFundState.Loading("Canceling request..."))

                }?:Flowable.just(CompanyStockFundState.Noop)
            }
        }

    /**
     * Uses the same dialog-then-act pattern as the pending-order decline, but the delete is keyed
     * by the recurring investment id.
     */
    override fun declineRecurringInvestRequest(action: CompanyStockFundAction.ClickDeclineRecurringInvestRequest): Flowable<out CompanyStockFundState> =
        when(action){
            is CompanyStockFundAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog -> Flowable.just(RecurringInvestmentDeclineClicked.ShowDialog)
            is CompanyStockFundAction.ClickDeclineRecurringInvestRequest.Decline -> {
                investRepository.deleteRecurringInvestment(action.id)
                    .toFlowable().subscribeOn(schedulers.io())
                    .map<CompanyStockFundState> {
                        // `Success` here is RecurringInvestmentDeclineClicked.Success, through the
                        // import. The delete response is ignored, and the state carries only a
                        // resource string, just as the Loading text comes from resources.
                        Success(resourceProvider.getString(R.string.recurring_invest_decline_request_success))
                    }.onErrorReturn { DeclineRecurringInvestRequestErrorMapper(it) }.startWith(CompanyStockFundState.Loading(resourceProvider.getString(R.string.recurring_invest_decline_request_loading)))
            }
        }


    /**
     * The instrument type is always STOCK, so only the symbol and account id vary between calls.
     */
    override fun canBuySellStock(action: CompanyStockFundAction.CanBuySellInstrument): Flowable<out CompanyStockFundState> =
        investRepository.canBuySellInstrument(action.symbol, InvestInstrumentType.STOCK, action.investAccountId).toFlowable()
            .map { CanBuySellStockSuccessMapper(it) }
            .onErrorReturn { CanBuySellStockErrorMapper(it) }


    /**
     * Cancel matches Decline step for step: the same `deleteTradeRequest` by order id, the same
     * null check and Loading prefix. Only the emitted states and the loading text differ, so the
     * screen can react to each differently.
     */
    override fun cancelPendingOrder(action: CompanyStockFundAction.ClickCancel): Flowable<out CompanyStockFundState> =
        when(action){
            is CompanyStockFundAction.ClickCancel.ShowCancelDialog -> Flowable.just(CancelClicked.ShowDialog)
            is CompanyStockFundAction.ClickCancel.Cancel -> {
                action.pendingOrder?.let { pendingOrder ->
                    investRepository.deleteTradeRequest(TradeRequestDelete(
                        pendingOrder.orderId))
                        .toFlowable().subscribeOn(schedulers.io())
                        .map { CancelPendingOrderSuccessMapper(it) }
                        .onErrorReturn { CancelPendingOrderErrorMapper(it) }.startWith(CompanyStockFundState.Loading("We are attempting to cancel your order"))

                }?:Flowable.just(CompanyStockFundState.Noop)
            }
        }
    /**
     * Gives one success or error state for the symbol's bull and bear details.
     */
    override fun bullBearDetails(action: CompanyStockFundAction.BullBearDetails): Flowable<out CompanyStockFundState> =
        investRepository.bullBearDetails(action.symbol).toFlowable()
            .map { BullBearDetailsSuccessMapper(it) }
            .onErrorReturn { BullBearDetailsErrorMapper(it) }

    /**
     * Calls the injected use case with symbol, account, parent flag and child id, and wraps its
     * result in the recurring-investment fetched state.
     */
    override fun fetchRecurringInvestment(action: CompanyStockFundAction.FetchRecurringInvestment): Flowable<out CompanyStockFundState> =
        getAutoInvestmentsUseCase(action.symbol,action.investAccountId,action.isParentInvest, action.childId).toFlowable()
            .map { RecurringInvestmentFetchedMapper(it) }


    /*
    ------------------------------------------------------------------------------------------------------------------------------------
        Segment Logging on invest displays
    ------------------------------------------------------------------------------------------------------------------------------------
     */

    private fun logInvestCompanyStockViewedEvent(action: CompanyStockFundAction.LogInvestCompanyStockViewedEvent): Flowable<out CompanyStockFundState> {
        // `requestType` picks the referrer: true logs "CompanySearchFragment" and false logs
        // "InvestDashBoardFragment".
        val screenName = if(action.requestType) "CompanySearchFragment" else "InvestDashBoardFragment"
        // Each logging handler sends its event when the method is called, not when the returned
        // Flowable is subscribed. The event is therefore sent even if nobody subscribes, and once
        // per call.
        analytics.logEvent(
            "view-invest-company_stock-page-viewed",
            mapOf("user_id" to action.userId,
                "security_type" to "Stock",
                "security_name" to action.securityName,
                "referrer" to screenName,
                "gl_product" to action.getGLProduct()
            )
        )
        // The returned state only confirms the log, so the screen can treat logging like any other
        // action.
        return Flowable.just(LogInvestCompanyStockViewed)
    }

    private fun logStockBusinessOverviewViewed(action: CompanyStockFundAction.LogStockBusinessOverviewViewed): Flowable<out CompanyStockFundState> {
        // The role comes from the current settings at call time, as the user's role name, next to
        // the user id and stock name from the action.
        analytics.logEvent(SegmentEvent.INVEST_VIEWED_STOCK_BUSINESS_OVERVIEW.event,
            mapOf(
                "role" to settings.getUserRole().name,
                "user_id" to action.userId,
                "stock_name" to action.stockName,
                "gl_product" to action.getGLProduct()
            )
        )
        // Emits the same kind of confirmation state as the company-stock-viewed log.
        return Flowable.just(LogStockBusinessOverviewViewed)
    }

    private fun logStockAnalystRating(action: CompanyStockFundAction.LogStockAnalystRating): Flowable<out CompanyStockFundState> {
        // Builds the same payload as the business-overview event and differs only in the event
        // name.
        analytics.logEvent(SegmentEvent.INVEST_VIEWED_STOCK_ANALYST_DETAILS.event,
            mapOf(
                "role" to settings.getUserRole().name,
                "user_id" to action.userId,
                "stock_name" to action.stockName,
                "gl_product" to action.getGLProduct()
            )
        )
        // Emits the confirmation state for the analyst rating log.
        return Flowable.just(LogStockAnalystRating)
    }

    private fun logInvestorInsightsSwiped(action: CompanyStockFundAction.LogInvestorInsightsSwiped): Flowable<out CompanyStockFundState> {
        // The swipe event sends only the product field, with no user id or role.
        analytics.logEvent(SegmentEvent.BULLS_BEARS_SWIPED.event,
            mapOf<String, String>(
                "gl_product" to action.getGLProduct()
            )
        )
        // Emits the confirmation state for the swipe log.
        return Flowable.just(LogInvestorInsightsSwiped)
    }



    /**
     * A non-parent account emits BuyClicked at once with no request. For a parent, the active
     * parent's onboarding status is fetched and written to the shared InvestDataHolder before the
     * branch is chosen. A failed fetch emits Noop.
     */
    private fun accountStatusResultState(isParentInvest: Boolean): Flowable<out CompanyStockFundState> {
        // For a non-parent account, BuyClicked is emitted at once and InvestDataHolder is left
        // unchanged.
        return if (!isParentInvest){
            Flowable.just(BuyClicked)
        } else {
            // The active parent's id is read when the method is called. The approver flag at 268
            // is read only when the response arrives.
            investRepository.onboardingStatus(familyManager.activeParent.id).toFlowable().map<CompanyStockFundState> {
                InvestDataHolder.parentOnboardingStatus = OnboardingStatus.setFromInvestOnboardingStatusResponse(it)
                // An approver always gets BuyClicked, but the status has already been stored. For
                // anyone else the risk profile is checked first. With both steps missing, the
                // result is NavigateToInvestRiskQuestions(true), where true means compliance is
                // still pending. With only compliance missing, the result is
                // NavigateToComplianceQuestions.
                if (familyManager.activeParent.isApprover) BuyClicked
                else if (!InvestDataHolder.parentOnboardingStatus.riskProfileCompleted) NavigateToInvestRiskQuestions(!InvestDataHolder.parentOnboardingStatus.complianceCompleted)
                else if (!InvestDataHolder.parentOnboardingStatus.complianceCompleted) NavigateToComplianceQuestions
                else BuyClicked
            }.onErrorReturn { CompanyStockFundState.Noop }
        }
    }

    /**
     * Picks the user whose profile status `companyStockOverViewResult` requests: the active
     * parent's id when true, the active child's id when false.
     */
    private fun getIdForProfileStatus(isParentInvest: Boolean) =
        if(isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id
}
