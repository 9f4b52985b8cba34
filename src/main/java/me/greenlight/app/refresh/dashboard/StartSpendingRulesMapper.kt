package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.refresh.util.ActiveChild

/** "handles a successful response" **/
class StartSpendingRulesMapper(val impl: DashboardUseCaseImpl, val child: ActiveChild) :
    Function<Pair<List<SpendingRuleSummary>, CardSavingsResponse>, Flowable<DashboardState>> {
    /**
     * Splits one rules-and-savings result into the spend, save and give module states.
     */
    override fun apply(it: Pair<List<SpendingRuleSummary>, CardSavingsResponse>): Flowable<DashboardState>? {

        /** sets the spend available for all the spend-associated accounts to the StartSpendModule **/
        val spendModuleCashAvailable = it.first.filter { rule ->
            rule.type in listOf("category", "spend_anywhere", "store")
        }.map { rule -> rule.fullBalance ?: BigDecimal.ZERO }.fold(BigDecimal.ZERO) { total, balance -> total.add(balance) }

        val startSpendingRulesFlowable = Flowable.just<DashboardState>(DashboardState.StartSpendModule(spendModuleCashAvailable))

        // Every rule, not just savings rules, is passed as the active savings rules.
        val startSavingsRulesFlowable = Flowable.just<DashboardState>(DashboardState.StartSaveModule(savingsCashAvailable = it.second.totalBalance ?: BigDecimal.ZERO,
            activeSavingsRules = it.first))
        val giveRule = it.first.find { rule -> rule.type == "giving" }
        // Donations are fetched per card; onErrorReturn turns a failure into an Error state so the
        // merged stream still completes.
        val getDonations = impl.dashboardRepository.getDonations(child.cardId).toFlowable().map<DashboardState>(GiveModuleMapper(this, giveRule)).onErrorReturn (
            GiveModuleErrorMapper
        )

        /** returns 3 independent states -- the spend module, save module, and give module -- merged into a single stream **/
        /** this way, if the give module runs into an error, the other modules can still load **/
        return Flowable.merge(startSpendingRulesFlowable, startSavingsRulesFlowable, getDonations)


    }
}
