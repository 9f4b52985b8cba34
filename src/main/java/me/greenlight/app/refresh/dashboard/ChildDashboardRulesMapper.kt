/*
 * Turns one pair of spending rules and savings data into a single stream of dashboard states for
 * the active child. The rule list feeds all three modules. Spend gets a summed balance, save gets
 * the savings total plus the full list, and give gets the first giving rule combined with a
 * donations request. Spend and save are ready values; give depends on that request.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.refresh.spend.RuleHelper
import me.greenlight.app.refresh.util.ActiveChild

/**
 * Creates multiple flowables of dashboard state based on [SpendingRuleSummary] and [CardSavingsResponse]
 * and merges them into one
 */
class ChildDashboardRulesMapper(
    private val useCase: DashboardUseCaseImpl,
    private val child: ActiveChild
) : Function<Pair<List<SpendingRuleSummary>, CardSavingsResponse>, Flowable<DashboardState>> {

    /**
     * Called once per zipped pair (rules first, savings second). Each call builds a new merged
     * stream.
     */
    override fun apply(it: Pair<List<SpendingRuleSummary>, CardSavingsResponse>): Flowable<DashboardState> {

        // Sums fullBalance over category, spend_anywhere and store rules, with null balances
        // counted as zero. For example, balances 10, null and 5.50 give 15.50. No matching rules
        // gives zero. Despite its name, the value is a total, not a list.
        val rules = it.first.filter { rule ->
            rule.type in listOf("category", "spend_anywhere", "store")
        }
            .map { spendRule ->
                spendRule.fullBalance ?: BigDecimal.ZERO
            }
            .fold(BigDecimal.ZERO) { acc, bigDecimal -> acc.add(bigDecimal) }

        // Only the first giving rule is used. It stays null if there is none, and the defaults
        // below then apply.
        val giveRule: SpendingRuleSummary? = it.first.firstOrNull { rule ->
            rule.type == "giving"
        }

        // Only this source can fail. onErrorReturn turns a donations failure into an Error state,
        // so the merged stream keeps the spend and save states instead of terminating.
        val giveFlow = useCase.dashboardRepository.getDonations(cardId = child.cardId)
            .toFlowable()
            .map<DashboardState> {
                DashboardState.StartGiveModule(
                    totalDonated = it.total,
                    uBalance = it.balance,
                    childSlug = child.firstName,
                    paymentRequestId = giveRule?.newFundingRequestId ?: -1,
                    paymentAmount = giveRule?.newFundingAmount ?: BigDecimal.ZERO,
                    messageType = giveRule?.newFundingMessageType ?: "",
                    hasNotSeenRecently = RuleHelper.hasNotSeenRecently(
                        useCase.settings,
                        giveRule
                    )
                )
            }
            .onErrorReturn { error ->
                DashboardState.Error(error)
            }

        val spendFlow = Flowable.just(DashboardState.StartSpendModule(rules))

        // A null savings total is shown as zero. The save module gets the unfiltered rule list,
        // not just the spend types.
        val savings = it.second.totalBalance ?: BigDecimal.ZERO
        val saveFlow = Flowable.just(
            DashboardState.StartSaveModule(
                savingsBalance = savings,
                savings = it.first
            )
        )

        // Merge subscribes in this order, so the ready-made spend and save states come first. The
        // give state follows once the donations request emits.
        return Flowable.merge(spendFlow, saveFlow, giveFlow)
    }
}
