/*
 * Builds the spend, save and give dashboard states from a pair of spending rule summaries and a
 * card savings response. The spend total and save balance are computed at once. Giving needs a
 * donations request, made through the use case's repository with the action's child card id. The
 * three streams are merged, so their emission order isn't fixed, and a donations failure becomes
 * an Error state instead of ending the stream.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

class OnCardSuccessRules(private val useCase: DashboardUseCaseImpl, private val action: DashboardAction.OnCardSuccess)
    : Function<Pair<List<SpendingRuleSummary>, CardSavingsResponse>, Flowable<DashboardState>> {
    override fun apply(it: Pair<List<SpendingRuleSummary>, CardSavingsResponse>): Flowable<DashboardState> {
        // Sums fullBalance over rules of type category, spend_anywhere or store, counting null as
        // zero. For example, balances 5, null and 2.50 give 7.50, and an empty list gives zero.
        val spendingFlow = it.first.filter { listOf("category", "spend_anywhere", "store").contains(it.type) }.map{ it.fullBalance ?: BigDecimal.ZERO }.fold(BigDecimal.ZERO) { acc, bigDecimal -> acc.add(bigDecimal) }
        val saveFlow = it.second.totalBalance ?: BigDecimal.ZERO
        // Null when no rule has type giving; it is handed to GiveModuleMapper as it is.
        val givingSummary = it.first.firstOrNull { it.type == "giving" }

        val giving = useCase.dashboardRepository.getDonations(action.child.cardId)
            .toFlowable()
            .map<DashboardState>(GiveModuleMapper(this, givingSummary))
            .onErrorReturn { throwable -> DashboardState.Error(throwable) }

        val spendingSync = Flowable.just(DashboardState.StartSpendModule(spendingFlow))
        val savingsSync = Flowable.just(DashboardState.StartSaveModule(saveFlow, it.first))
        return Flowable.merge(spendingSync, savingsSync, giving)
    }
}
