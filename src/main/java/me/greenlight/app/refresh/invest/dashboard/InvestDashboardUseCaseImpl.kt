/*
 * Turns each invest dashboard action into a stream of dashboard states. Click actions become one
 * matching state. Fetch actions call the invest or account management repository and wrap each
 * result in a Success state and each failure in an Error state. Refresh actions run several of
 * those fetches together and finish with DoneRefreshing. perform is the one dispatch point,
 * routing by action type to the override methods, and nothing is kept between calls.
 */
package me.greenlight.app.refresh.invest.dashboard

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.InvestRepository

/**
 * Built through constructor injection and holds no mutable state, so one instance can serve any
 * number of perform calls.
 */
class InvestDashboardUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository,
    val accountManagementRepository: AccountManagementRepository
) :
    InvestDashboardUseCase {

    /**
     * state is a val with no initializer, so the compiler accepts the return only if every branch
     * assigns it exactly once. A new action type therefore needs its own branch here that assigns
     * state.
     */
    override fun perform(action: InvestDashboardAction): Flowable<out InvestDashboardState> {
        val state: Flowable<out InvestDashboardState>
        when (action) {
            is InvestDashboardAction.ClickETF -> {
                // Click branches emit one state and complete without touching a repository, so the
                // screen reacts to them through the same state stream as loaded data.
                state = Flowable.just(InvestDashboardState.ETFClicked)
            }
            is InvestDashboardAction.ClickCompanyStock -> {
                state = Flowable.just(InvestDashboardState.CompanyStockClicked)
            }
            is InvestDashboardAction.ClickTaxDocuments -> {
                state = Flowable.just(InvestDashboardState.TaxDocumentsClicked)
            }
            is InvestDashboardAction.ClickInvestProfile -> {
                state = Flowable.just(InvestDashboardState.InvestProfileClicked)
            }
            is InvestDashboardAction.ClickInvestOptionsInfo -> {
                state = Flowable.just(InvestDashboardState.InvestOptionsInfoClicked)
            }
            is InvestDashboardAction.ClickRecommendedETF -> {
                state = Flowable.just(InvestDashboardState.RecommendedETFClicked)
            }
            is InvestDashboardAction.ClickCashToInvest -> {
                state = Flowable.just(InvestDashboardState.CashToInvestClicked)
            }
            is InvestDashboardAction.StartRecommendedFund -> {
                state = recommendedFund(action)
            }
            is InvestDashboardAction.StartInvestRiskProfileStatus -> {
                state = startInvestRiskProfileStatus(action)
            }
            is InvestDashboardAction.StartInvestRiskChildProfileStatus -> {
                state = startInvestRiskChildProfileStatus(action)
            }
            is InvestDashboardAction.Navigated -> {
                state = navigated(action)
            }
            is InvestDashboardAction.Noop -> {
                state = noop(action)
            }
            is InvestDashboardAction.PortfolioDetails -> {
                state = portfolioDetails(action)
            }
            is InvestDashboardAction.CheckFamilyPlan -> {
                // CheckFamilyPlan carries no data, so getFamilyPlan is called without the action.
                state = getFamilyPlan()
            }
            is InvestDashboardAction.RefreshParentInvestDashboard -> {
                state = refreshParentInvestDashboard(action)
            }
            is InvestDashboardAction.RefreshChildInvestDashboard -> {
                state = refreshChildInvestDashboard(action)
            }
            is InvestDashboardAction.ClickMonthlyStatements -> {
                state = Flowable.just(InvestDashboardState.MonthlyStatementsClicked)
            }
            is InvestDashboardAction.ClickNuggetSection -> {
                state = Flowable.just(InvestDashboardState.NuggetSectionClicked)
            }
            is InvestDashboardAction.ClickTradeConfirmations -> {
                state = Flowable.just(InvestDashboardState.TradeConfirmationsClicked)
            }
            is InvestDashboardAction.PendingOrderDetails -> {
                state = pendingOrderDetails(action)
            }
        }

        return state
    }

    override fun recommendedFund(action: InvestDashboardAction.StartRecommendedFund): Flowable<out InvestDashboardState> {
        // The cast widens the element type to the base state so that onErrorReturn may supply
        // Error, a different subtype; without it the stream would be typed as Success and the
        // Error lambda would not compile. onErrorReturn turns a failure into an ordinary emission
        // followed by completion, so subscribers of this stream do not receive onError.
        val fetchRecommendation = investRepository.recommendedFund(action.childId).toFlowable()
            .map { InvestDashboardState.RecommendedFundStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        return fetchRecommendation
    }

    override fun pendingOrderDetails(action: InvestDashboardAction.PendingOrderDetails): Flowable<out InvestDashboardState> {
        // The same fetch pattern as recommendedFund, but keyed by the action's cardId instead of a
        // childId.
        val fetchPendingOrderDetail = investRepository.pendingOrderDetailsResult(action.cardId).toFlowable()
            .map { InvestDashboardState.PendingOrderDetails.Success(it)  as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.PendingOrderDetails.Error(it) }

        return fetchPendingOrderDetail
    }

    override fun startInvestRiskProfileStatus(action: InvestDashboardAction.StartInvestRiskProfileStatus): Flowable<out InvestDashboardState> {
        // Looks up the risk profile status for the given childId and reports it as
        // InvestRiskProfileStatusStarted.Success.
        val riskProfileStatus = investRepository.profileStatus(action.childId).toFlowable()
            .map { InvestDashboardState.InvestRiskProfileStatusStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        return riskProfileStatus
    }

    override fun startInvestRiskChildProfileStatus(action: InvestDashboardAction.StartInvestRiskChildProfileStatus): Flowable<out InvestDashboardState> {
        // Asks the repository for the child profile status without passing any id, and wraps the
        // result in the same Success type that startInvestRiskProfileStatus uses.
        val riskProfileChildStatus = investRepository.childProfileStatus().toFlowable()
            .map { InvestDashboardState.InvestRiskProfileStatusStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        return riskProfileChildStatus
    }

    override fun portfolioDetails(action: InvestDashboardAction.PortfolioDetails): Flowable<out InvestDashboardState> {
        // Portfolio details are keyed by cardId; a failure becomes InvestPortfolioDetails.Error
        // rather than ending the stream.
        val fetchPortFolio = investRepository.portfolioDetails(action.cardId).toFlowable()
            .map { InvestDashboardState.InvestPortfolioDetails.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.InvestPortfolioDetails.Error(it) }

        return fetchPortFolio
    }

    override fun getFamilyPlan(): Flowable<out InvestDashboardState> {
        // Family plan data comes from the account management repository, not the invest
        // repository.
        val familyPlan = accountManagementRepository.getCurrentFamilyPricingPlan().toFlowable()
            .map { InvestDashboardState.CheckFamilyPlanDetails.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.CheckFamilyPlanDetails.Error(it) }

        return familyPlan
    }

    override fun refreshParentInvestDashboard(action: InvestDashboardAction.RefreshParentInvestDashboard): Flowable<out InvestDashboardState> {
        // Builds the same four fetches as getFamilyPlan, portfolioDetails,
        // startInvestRiskProfileStatus and recommendedFund, inline from the action's cardId and
        // childId, so one refresh action reloads the whole parent dashboard.
        val fetchFamilyPlanDetails = accountManagementRepository.getCurrentFamilyPricingPlan().toFlowable()
            .map { InvestDashboardState.CheckFamilyPlanDetails.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.CheckFamilyPlanDetails.Error(it) }

        val fetchPortfolio = investRepository.portfolioDetails(action.cardId).toFlowable()
            .map { res -> InvestDashboardState.InvestPortfolioDetails.Success(res) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.InvestPortfolioDetails.Error(it) }

        val riskProfileStatus = investRepository.profileStatus(action.childId).toFlowable()
            .map { InvestDashboardState.InvestRiskProfileStatusStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        val recommendFund = investRepository.recommendedFund(action.childId).toFlowable()
            .map { InvestDashboardState.RecommendedFundStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        // merge subscribes to all four sources at once and passes states on in arrival order, not
        // list order. Each source already turns its own error into a state, so one failure does
        // not cancel the others. concatWith emits DoneRefreshing only after all four complete.
        // Example: if the portfolio call fails and the rest succeed, the subscriber sees three
        // Success states and one InvestPortfolioDetails.Error in any order, then DoneRefreshing
        // last.
        val fetchCallOTD = Flowable.merge(listOf(fetchFamilyPlanDetails, fetchPortfolio, riskProfileStatus, recommendFund))
            .concatWith(Flowable.just(InvestDashboardState.DoneRefreshing))

        return fetchCallOTD
    }

    /**
     * This is the child variant of the refresh. It skips the family plan fetch and takes the
     * profile status from childProfileStatus, which needs no id.
     */
    override fun refreshChildInvestDashboard(action: InvestDashboardAction.RefreshChildInvestDashboard): Flowable<out InvestDashboardState> {

        val fetchPortfolio = investRepository.portfolioDetails(action.cardId).toFlowable()
            .map { InvestDashboardState.InvestPortfolioDetails.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.InvestPortfolioDetails.Error(it) }

        val riskProfileStatus = investRepository.childProfileStatus().toFlowable()
            .map { InvestDashboardState.InvestRiskProfileStatusStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        val recommendFund = investRepository.recommendedFund(action.childId).toFlowable()
            .map { InvestDashboardState.RecommendedFundStarted.Success(it) as InvestDashboardState }
            .onErrorReturn { InvestDashboardState.RecommendedFundStarted.Error(it) }

        // Three sources are merged here instead of four; DoneRefreshing still comes only after
        // every one of them has completed, whether with Success or with Error.
        val fetchCallOTD = Flowable.merge(listOf(fetchPortfolio, riskProfileStatus, recommendFund))
            .concatWith(Flowable.just(InvestDashboardState.DoneRefreshing))

        return fetchCallOTD
    }

    override fun navigated(action: InvestDashboardAction.Navigated): Flowable<out InvestDashboardState> {
        // Emits a fixed state whatever the action holds, so the screen can confirm a navigation
        // through the same stream.
        return Flowable.just(InvestDashboardState.Navigated)
    }

    override fun noop(action: InvestDashboardAction.Noop): Flowable<out InvestDashboardState> {
        // Noop likewise maps to a single Noop state, keeping every action answered by at least one
        // emission.
        return Flowable.just(InvestDashboardState.Noop)
    }
}
