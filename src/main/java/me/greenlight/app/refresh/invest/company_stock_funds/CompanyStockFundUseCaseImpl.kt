/*
 * Turns each action from a company stock or fund detail screen into a stream of states for that
 * screen to render. perform picks a handler by action type. Plain clicks become a one-item
 * Flowable. Data actions call InvestRepository or AccountManagementRepository, wrap the result in
 * a Success state and turn a failure into the matching Error state, so the stream completes
 * instead of signalling an error. Decline and cancel emit a Loading state before the delete
 * request and subscribe it on the io scheduler. Nothing is stored between calls, and each call
 * builds a new stream.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.Flowable
import me.greenlight.api.v1.response.toTradeRequestDelete
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundState.*
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.InvestRepository
import javax.inject.Inject

/**
 * schedulers is used only by the decline and cancel paths. The other repository streams get no
 * subscribeOn here, so they run on whatever scheduler the caller subscribes them on.
 */
class CompanyStockFundUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository,
    val accountManagementRepository: AccountManagementRepository,
) : CompanyStockFundUseCase {

    /**
     * The when is used as an expression with no else branch, so a new action subtype needs its own
     * branch here. ClickApprove, ClickEdit and ClickChartMonth copy their payload into the state
     * so the screen knows which order or chart point was touched.
     */
    override fun perform(action: CompanyStockFundAction): Flowable<out CompanyStockFundState> =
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
            is CompanyStockFundAction.CheckFamilyPlan -> getFamilyPlan()
            is CompanyStockFundAction.CheckMarketStatus -> getCheckMarketStatus()
            is CompanyStockFundAction.ClickDecline -> declinePendingOrder(action)
            is CompanyStockFundAction.ClickCancel -> cancelPendingOrder(action)
            is CompanyStockFundAction.BullBearDetails -> bullBearDetails(action)
            is CompanyStockFundAction.LearnModeClick -> Flowable.just(LearnModeClicked)
            is CompanyStockFundAction.ClickApprove -> Flowable.just(ApproveClicked(action.pendingOrder))
            is CompanyStockFundAction.ClickEdit -> Flowable.just(EditClicked(action.pendingOrder))
            is CompanyStockFundAction.ClickBuy -> Flowable.just(BuyClicked)
            is CompanyStockFundAction.ClickSell -> Flowable.just(SellClicked)
            is CompanyStockFundAction.BusinessNewsLinkClick -> Flowable.just(BusinessNewsLinkClicked)
            is CompanyStockFundAction.ClickChartMonth -> Flowable.just(
                ChartMonthClicked(
                    action.chartData,
                    action.index
                )
            )
        }

    override fun navigated(action: CompanyStockFundAction.Navigated) =
        Flowable.just(Navigated)

    override fun noop(action: CompanyStockFundAction.Noop) =
        Flowable.just(Noop)

    /**
     * The explicit map<CompanyStockFundState> widens the Success type to the shared state type.
     * Without it, the result type would be inferred as Success alone, and onErrorReturn could not
     * return the Error subtype.
     */
    override fun portfolioDetails(action: CompanyStockFundAction.PortfolioDetails) =
        investRepository.portfolioDetails(action.cardId)
            .toFlowable()
            .map<CompanyStockFundState> {
                InvestPortfolioDetails.Success(it)
            }.onErrorReturn { InvestPortfolioDetails.Error(it) }

    /**
     * Takes no action argument, because the market status request needs no symbol or card.
     */
    override fun getCheckMarketStatus() =
        investRepository.checkMarketStatus()
            .toFlowable().map<CompanyStockFundState> {
                CheckMarketStatus.Success(it)
            }.onErrorReturn { CheckMarketStatus.Error(it) }

    /**
     * This handler and the three after it each fetch one section for action.symbol, with the same
     * Success or Error wrapping. A failure in one section yields only that section's Error state
     * and does not affect the others.
     */
    override fun businessOverViewResult(action: CompanyStockFundAction.BusinessOverView) =
        investRepository.companyStocksBusinessOverView(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> {
                BusinessOverView.Success(it)
            }.onErrorReturn { BusinessOverView.Error(it) }

    override fun financialDetailsResult(action: CompanyStockFundAction.FinancialDetails) =
        investRepository.companyFinancialDetails(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> {
                FinancialDetails.Success(it)
            }.onErrorReturn { FinancialDetails.Error(it) }

    override fun analystViewResult(action: CompanyStockFundAction.AnalystView) =
        investRepository.companyAnalystView(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> {
                AnalystView.Success(it)
            }.onErrorReturn { AnalystView.Error(it) }

    override fun companyStockOverViewResult(action: CompanyStockFundAction.CompanyStockOverView) =
        investRepository.companyOverview(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> {
                CompanyStockOverView.Success(it)
            }.onErrorReturn { CompanyStockOverView.Error(it) }

    override fun chartInfoData(action: CompanyStockFundAction.ChartInfoData) =
        investRepository.companyStockChartData(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> {
                ChartInfoData.Success(it)
            }.onErrorReturn { ChartInfoData.Error(it) }

    override fun pendingOrderDetails(action: CompanyStockFundAction.PendingOrderDetails) =
        investRepository.pendingOrderDetailsResult(action.cardId)
            .toFlowable()
            .map<CompanyStockFundState> {
                PendingOrderDetails.Success(it)
            }.onErrorReturn { PendingOrderDetails.Error(it) }

    /**
     * ShowDeclineDialog only asks the screen to confirm. The delete request is made only for the
     * Decline action that follows, emitting Loading and then either Success or Error.
     */
    override fun declinePendingOrder(action: CompanyStockFundAction.ClickDecline) =
        when (action) {
            is CompanyStockFundAction.ClickDecline.ShowDeclineDialog ->
                Flowable.just(DeclineClicked.ShowDialog)
            is CompanyStockFundAction.ClickDecline.Decline -> {
                // Copying into a local val lets the null check smart-cast pendingOrder to non-null
                // for the delete call.
                val pendingOrder = action.pendingOrder
                if (pendingOrder != null) {
                    investRepository.deleteTradeRequest(pendingOrder.toTradeRequestDelete())
                        .toFlowable().subscribeOn(schedulers.io())
                        .map<CompanyStockFundState> {
                            // The success message is fixed, while the error state carries the
                            // throwable itself. startWith puts Loading ahead of whatever the
                            // delete request yields.
                            DeclineClicked.Success("Request canceled.")
                        }.onErrorReturn { DeclineClicked.Error(it) }
                        .startWith(Loading("Canceling request..."))
                } else {
                    // Nothing to decline without a pending order
                    Flowable.just(Noop)
                }
            }
        }

    override fun cancelPendingOrder(action: CompanyStockFundAction.ClickCancel) =
        when (action) {
            is CompanyStockFundAction.ClickCancel.ShowCancelDialog -> {
                Flowable.just(CancelClicked.ShowDialog)
            }
            is CompanyStockFundAction.ClickCancel.Cancel -> {
                val pendingOrder = action.pendingOrder
                if (pendingOrder != null) {
                    // This is the same delete request as decline. The difference is that a failure
                    // maps to a fixed user-facing message, so the throwable is not passed to the
                    // screen.
                    investRepository.deleteTradeRequest(pendingOrder.toTradeRequestDelete())
                        .toFlowable().subscribeOn(schedulers.io())
                        .map<CompanyStockFundState> {
                            CancelClicked.Success("Request canceled.")
                        }.onErrorReturn { CancelClicked.Error("Your order could not be canceled") }
                        .startWith(Loading("We are attempting to cancel your order"))
                } else {
                    // Nothing to cancel without a pending order
                    Flowable.just(Noop)
                }
            }
        }

    /**
     * Unlike the other lookups, a success becomes BullBearDetails directly and a failure becomes
     * the generic CompanyStockFundState.Error, not a section-specific error.
     */
    override fun bullBearDetails(action: CompanyStockFundAction.BullBearDetails) =
        investRepository.bullBearDetails(action.symbol)
            .toFlowable()
            .map<CompanyStockFundState> {
                BullBearDetails(it)
            }.onErrorReturn { CompanyStockFundState.Error(it) }

    /**
     * The family pricing plan comes from the account management repository instead of the invest
     * repository, but it follows the same Success or Error wrapping.
     */
    override fun getFamilyPlan() =
        accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map<CompanyStockFundState> { CheckFamilyPlanDetails.Success(it) }
        .onErrorReturn { CheckFamilyPlanDetails.Error(it) }
}
