/*
 * Turns actions from a fund or ETF screen into reactive streams of screen states. perform routes
 * each action: plain clicks become a one-item Flowable of the matching state, while data requests
 * call InvestRepository or AccountManagementRepository, map the result to a Success state and turn
 * any error into an Error state, so the stream ends normally instead of failing. Declining or
 * cancelling a pending order first emits a Loading state, then the outcome of the deletion, which
 * runs on the IO scheduler. The class holds only its injected dependencies and keeps no state
 * between calls.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.api.v1.response.toTradeRequestDelete
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.InvestRepository

/**
 * schedulers is used only by the two pending-order deletion paths; the other repository streams
 * run on whatever scheduler the caller subscribes with.
 */
class FundsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository,
    val accountManagementRepository: AccountManagementRepository
) : FundsUseCase {

    override fun perform(action: FundsAction): Flowable<out FundsState> {
        // There is no else branch, so this when must cover every FundsAction subtype; a new
        // subtype will not compile until it gets a branch here.
        return when (action) {
            is FundsAction.Navigated -> navigated(action)
            is FundsAction.Noop -> noop(action)
            is FundsAction.ClickChartMonth -> Flowable.just(FundsState.ChartMonthClicked(action.chartData, action.index))
            is FundsAction.ClickSiteLink -> Flowable.just(FundsState.SiteLinkClicked)
            is FundsAction.FundPriceDetails -> fundPriceDetails(action)
            is FundsAction.PortfolioDetails -> portfolioDetails(action)
            is FundsAction.ClickBuy -> Flowable.just(FundsState.BuyClicked)
            is FundsAction.ClickSell -> Flowable.just(FundsState.SellClicked)
            is FundsAction.PendingOrderDetails -> pendingOrderDetails(action)
            is FundsAction.CheckMarketStatus -> getCheckMarketStatus()
            is FundsAction.EtfOverViewDetails -> etfOverViewDetails(action)
            is FundsAction.EtfDetails -> etfDetails(action)
            is FundsAction.EtfChartData -> etfChartDetails(action)
            is FundsAction.ClickApprove -> Flowable.just(FundsState.ApproveClicked(action.pendingOrder))
            is FundsAction.ClickEdit -> Flowable.just(FundsState.EditClicked(action.pendingOrder))
            is FundsAction.ClickDecline -> declinePendingOrder(action)
            is FundsAction.ClickCancel -> cancelPendingOrder(action)
            is FundsAction.CheckFamilyPlan -> getFamilyPlan()
            // Matched by equality rather than by an is check, so LearnModeClick is a single
            // instance rather than a class with fields.
            FundsAction.LearnModeClick -> Flowable.just(FundsState.LearnModeClicked)
        }
    }

    override fun navigated(action: FundsAction.Navigated): Flowable<out FundsState> {
        // Emits Navigated once and completes, with no repository call.
        return Flowable.just<FundsState>(FundsState.Navigated)
    }

    override fun noop(action: FundsAction.Noop): Flowable<out FundsState> {
        return Flowable.just<FundsState>(FundsState.Noop)
    }

    override fun fundPriceDetails(action: FundsAction.FundPriceDetails): Flowable<out FundsState> {
        // The repository result is turned into a Flowable to fit the shared return type; the
        // explicit FundsState type on map widens Success so that onErrorReturn can emit the Error
        // state in the same stream. The six methods below follow the same pattern.
        return investRepository.fundsPriceDetails(action.symbol, action.childId)
            .toFlowable()
            .map<FundsState> { FundsState.FundPriceDetails.Success(it) }
            .onErrorReturn { FundsState.FundPriceDetails.Error(it) }
    }

    override fun portfolioDetails(action: FundsAction.PortfolioDetails): Flowable<out FundsState> {
        return investRepository.portfolioDetails(action.cardId)
            .toFlowable()
            .map<FundsState> { FundsState.InvestPortfolioDetails.Success(it) }
            .onErrorReturn { FundsState.InvestPortfolioDetails.Error(it) }
    }

    override fun getCheckMarketStatus(): Flowable<out FundsState> {
        return investRepository.checkMarketStatus()
            .toFlowable()
            .map<FundsState> { FundsState.CheckMarketStatus.Success(it) }
            .onErrorReturn { FundsState.CheckMarketStatus.Error(it) }
    }

    override fun pendingOrderDetails(action: FundsAction.PendingOrderDetails):
            Flowable<out FundsState> {
        return investRepository.pendingOrderDetailsResult(action.cardId)
            .toFlowable()
            .map<FundsState> { FundsState.PendingOrderDetails.Success(it) }
            .onErrorReturn { FundsState.PendingOrderDetails.Error(it) }
    }

    override fun etfOverViewDetails(action: FundsAction.EtfOverViewDetails): Flowable<out FundsState> {
        return investRepository.etfOverDetails(action.symbol)
            .toFlowable()
            .map<FundsState> { FundsState.EtfOverViewDetails.Success(it) }
            .onErrorReturn { FundsState.EtfOverViewDetails.Error(it) }
    }

    override fun etfDetails(action: FundsAction.EtfDetails): Flowable<out FundsState> {
        return investRepository.etfDetails(action.symbol)
            .toFlowable()
            .map<FundsState> { FundsState.EtfDetails.Success(it) }
            .onErrorReturn { FundsState.EtfDetails.Error(it) }
    }

    override fun etfChartDetails(action: FundsAction.EtfChartData): Flowable<out FundsState> {
        return investRepository.etfChartDetails(action.symbol)
            .toFlowable()
            .map<FundsState> { FundsState.EtfChartData.Success(it) }
            .onErrorReturn { FundsState.EtfChartData.Error(it) }
    }

    /**
     * ShowDeclineDialog only asks the screen for a confirmation dialog; the Decline subtype is
     * what deletes the trade request.
     */
    override fun declinePendingOrder(action: FundsAction.ClickDecline): Flowable<out FundsState> {
        return when (action) {
            is FundsAction.ClickDecline.ShowDeclineDialog -> Flowable.just(FundsState.DeclineClicked.ShowDialog)
            is FundsAction.ClickDecline.Decline -> {
                val pendingOrder = action.pendingOrder
                // An action without a pending order emits Noop and sends no request.
                if (pendingOrder != null) {
                    val tradeRequestDelete =
                        pendingOrder.toTradeRequestDelete()

                    // subscribeOn moves the deletion request onto the IO scheduler, whichever
                    // thread subscribes.
                    investRepository.deleteTradeRequest(tradeRequestDelete)
                        .toFlowable()
                        .subscribeOn(schedulers.io())
                        .map<FundsState> {
                            FundsState.DeclineClicked.Success("Request canceled.")
                        }
                        .onErrorReturn {
                            // Unlike the cancel path, the decline Error carries the original
                            // throwable rather than a fixed message.
                            FundsState.DeclineClicked.Error(it)
                        }
                        .startWith(FundsState.Loading("Canceling request..."))
                } else {
                    Flowable.just(FundsState.Noop)
                }
            }
        }
    }

    /**
     * Same flow as declinePendingOrder, triggered by the cancel action and using cancel-specific
     * states and messages.
     */
    override fun cancelPendingOrder(action: FundsAction.ClickCancel): Flowable<out FundsState> {
        return when (action) {
            is FundsAction.ClickCancel.ShowCancelDialog -> Flowable.just(FundsState.CancelClicked.ShowDialog)
            is FundsAction.ClickCancel.Cancel -> {
                val pendingOrder = action.pendingOrder
                // A missing pending order yields Noop and no deletion request.
                if (pendingOrder != null) {
                    val tradeRequestDelete =
                        pendingOrder.toTradeRequestDelete()

                    investRepository.deleteTradeRequest(tradeRequestDelete)
                        .toFlowable()
                        .subscribeOn(schedulers.io())
                        .map<FundsState> {
                            FundsState.CancelClicked.Success("Request canceled.")
                        }
                        .onErrorReturn {
                            // The throwable is dropped here and replaced with a fixed message for
                            // display.
                            FundsState.CancelClicked.Error("Your order could not be canceled")
                        }
                        .startWith(FundsState.Loading("We are attempting to cancel your order"))
                } else {
                    Flowable.just(FundsState.Noop)
                }
            }
        }
    }

    /**
     * Reads the current family pricing plan from AccountManagementRepository, the only action that
     * does not go through InvestRepository, and wraps the result or error like the other data
     * requests.
     */
    override fun getFamilyPlan(): Flowable<out FundsState> {
        return accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map<FundsState> { FundsState.CheckFamilyPlanDetails.Success(it) }
            .onErrorReturn { FundsState.CheckFamilyPlanDetails.Error(it) }
    }
}
