/*
 * Turns a card's spending-rule summaries into dashboard state with one spend-anywhere rule plus
 * maps of categories and stores keyed by rule id, and turns user actions into navigation side
 * effects or repository calls. Start loads the summaries, adds up their balances, then fetches
 * rewards status before writing the state once. Responses for a single rule are converted with
 * toDataModel and laid over the cached model with mergeRule, so absent fields keep their old
 * values. The merged rule is then written back into state and usually shown in a bottom sheet.
 * Every repository failure goes to emitError, and every subscription joins the composite
 * disposable.
 */
package me.greenlight.spend.ui.dashboard

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.isTrue
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.spend.R
import me.greenlight.spend.data.SpendRepository

/**
 * Starts from a default SpendDashboardState; cardId in state is only set when the rewards call in
 * updateRules succeeds, and every click action reads it from there.
 */
internal class SpendDashboardViewModel @Inject constructor(
    private val identityProvider: IdentityProvider,
    private val spendRepository: SpendRepository,
    private val resources: ResourceProvider,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<SpendDashboardAction, SpendDashboardState, SpendDashboardSideEffect>(
    SpendDashboardState(),
    schedulersProvider
) {

    /**
     * Async callbacks below merge against the currentState captured at dispatch, not the state
     * current when the response arrives.
     */
    override fun handleUserAction(action: SpendDashboardAction, currentState: SpendDashboardState) {
        when (action) {
            is SpendDashboardAction.Start -> start(action.cardId)
            is SpendDashboardAction.ClickSpendHistory -> {
                // A rule with no type is opened in history as spend anywhere.
                val type = action.rule.type ?: "spend_anywhere"
                emitSideEffect(
                    SpendDashboardSideEffect.NavigateToHistory(
                        type,
                        action.rule.ruleId
                    )
                )
            }
            is SpendDashboardAction.ClickedPlanOffer -> emitSideEffect(SpendDashboardSideEffect.NavigateToOfferPlan(currentState.cardId))
            is SpendDashboardAction.ClickSpendAnywhere -> getRuleSettings(
                currentState,
                currentState.spendAnywhere.ruleId
            )
            is SpendDashboardAction.ClickCategory -> getRuleSettings(currentState, action.rule.ruleId)
            is SpendDashboardAction.ClickStore -> getRuleSettings(currentState, action.rule.ruleId)
            is SpendDashboardAction.ClickMoveMoneyFromDialog -> emitSideEffect(
                SpendDashboardSideEffect.NavigateToMoveMoney(currentState.cardId)
            )
            is SpendDashboardAction.ClickedSearchStore -> emitSideEffect(
                SpendDashboardSideEffect.NavigateToSearchStore(currentState.cardId)
            )
            is SpendDashboardAction.ClickedDeleteStore -> {
                // The key to remove comes from the response, not from action.rule. For example,
                // response id 42 of type store is merged with stores[42] and 42 is removed. A
                // missing id becomes -1, which removes nothing.
                spendRepository.deleteStore(currentState.cardId, action.rule.ruleId)
                    .subscribe({
                        val deletedRule = mergeSpecificRule(currentState, toDataModel(it))
                        updateState {
                            this.stores.remove(deletedRule.ruleId)
                            copy(stores = stores)
                        }
                    }, {
                        emitError(it)
                    })
                    .addToCompositeDisposable()
            }
            is SpendDashboardAction.ClickedSettingPayAtPump -> {
                // The response follows the same merge, update and open-sheet path as
                // getRuleSettings.
                spendRepository.putRulePayAtPump(action.rule.ruleId, action.checked)
                    .subscribe({
                        val newState = mergeSpecificRule(currentState, toDataModel(it))
                        updateSpecificRule(newState)
                        emitSideEffect(SpendDashboardSideEffect.OpenBottomSheet(newState))
                    }, {
                        emitError(it)
                    })
                    .addToCompositeDisposable()
            }
            is SpendDashboardAction.ClickedSettingPullFromSpendAnywhere -> {
                // Uses both cardId and ruleId, unlike the pay-at-pump call above.
                spendRepository.patchPullFromAnywhere(
                    currentState.cardId, action.rule.ruleId, action.checked
                )
                    .subscribe({
                        val updatedState = mergeSpecificRule(currentState, toDataModel(it))
                        updateSpecificRule(updatedState)
                        emitSideEffect(SpendDashboardSideEffect.OpenBottomSheet(updatedState))
                    }, {
                        emitError(it)
                    })
                    .addToCompositeDisposable()
            }
            is SpendDashboardAction.ClickedSettingRemainingBalance -> {
                // The option becomes two flags: WALLET gives (true, false), SAVINGS gives (false,
                // true), and STAYS gives (false, false).
                spendRepository.putRuleSettings(
                    action.ruleId,
                    action.option == RemainingBalanceOptions.WALLET,
                    action.option == RemainingBalanceOptions.SAVINGS
                )
                    .subscribe({
                        val updatedState = mergeSpecificRule(currentState, toDataModel(it))
                        updateSpecificRule(updatedState)
                        emitSideEffect(SpendDashboardSideEffect.OpenBottomSheet(updatedState))
                    }, {
                        emitError(it)
                    })
                    .addToCompositeDisposable()
            }
        }
    }

    // region Helpers

    private fun start(cardId: Int) {
        // Loads the summaries for the card; state changes only after the nested rewards call in
        // updateRules.
        spendRepository.cardRulesSummary(cardId)
            .subscribe({
                updateRules(it, cardId)
            }, {
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Only category, spend_anywhere and store summaries reach state or the total. For example,
     * category 10, store 5 and a summary of another type with 3 give a total of 15, and the third
     * is dropped.
     */
    private fun updateRules(rules: List<SpendingRuleSummary>, cardId: Int) {
        val categories = hashMapOf<Int, SpendRuleDataModel>()
        val stores = hashMapOf<Int, SpendRuleDataModel>()
        // Stays the empty default if no spend_anywhere summary arrives; with several, the last one
        // wins.
        var spendAnywhereRule = SpendRuleDataModel()
        var balance = BigDecimal.ZERO

        val trackedRuleTypes = listOf(
            "category",
            "spend_anywhere",
            "store"
        )

        // The cast throws ClassCastException if the identity is not a Parent; a card with no
        // matching child gives an empty name.
        val parent = identityProvider.provideIdentity() as Parent
        val name = parent.getChildByCardId(cardId)?.firstName ?: ""

        rules.forEach { rule ->
            val dataModel = spendRuleDataModelFromSummary(rule)

            if (trackedRuleTypes.contains(dataModel.type)) {
                // A summary with no fullBalance adds zero, since the converter substitutes
                // BigDecimal.ZERO.
                balance = balance.add(dataModel.balance)
            }

            // Duplicate ids overwrite earlier entries, and all summaries without an id share key
            // -1.
            when (dataModel.type) {
                "category" -> categories[dataModel.ruleId] = dataModel
                "spend_anywhere" -> spendAnywhereRule = dataModel
                "store" -> stores[dataModel.ruleId] = dataModel
            }
        }

        // If this call fails, none of the computed rules reach state and cardId keeps its default.
        spendRepository.rewardsStatus(cardId, RewardsPayoutType.SAVINGS_REWARDS)
            .subscribe({
                updateState {
                    copy(
                        cardId = cardId,
                        childName = name,
                        totalBalance = balance,
                        planOffer = handleOffer(it),
                        spendAnywhere = spendAnywhereRule,
                        categories = categories,
                        stores = stores
                    )
                }
            }, {
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Cashback shows when the plan is at max or the pricing plan equals the infinity value; the
     * offer shows unless the account is an excluded referral partner.
     */
    private fun handleOffer(it: RewardsStatusResponse): PlanOfferDataModel {
        return PlanOfferDataModel(
            message = resources.getString(R.string.spend_get_cashback_on_max),
            amount = it.percentage,
            showCashback = it.isMax.isTrue() || it.pricingPlan == INFINITY_TRACKING_VALUE,
            showOffer = !it.isExcludedReferralPartner
        )
    }

    /**
     * Positional arguments follow the data model's constructor order; the category string is not
     * passed, so summary models carry only the icon.
     */
    private fun spendRuleDataModelFromSummary(summary: SpendingRuleSummary) = SpendRuleDataModel(
        summary.id ?: -1,
        summary.title,
        summary.newFundingMessage,
        summary.type,
        summary.fullBalance ?: BigDecimal.ZERO,
        categoryIcon(summary.category)
    )

    /**
     * Null or unknown categories get no icon.
     */
    private fun categoryIcon(category: String?): Int? {
        return when (category) {
            "payatpump", "gas" -> R.drawable.spend_ic_gas
            "atm" -> R.drawable.spend_ic_atm
            "grocery" -> R.drawable.spend_ic_grocery
            "restaurants" -> R.drawable.spend_ic_restaurant
            "onlinegaming" -> R.drawable.spend_ic_game
            else -> null
        }
    }

    /**
     * Fetches the full rule, merges it over the cached summary and passes the merged model to the
     * sheet as well as to state.
     */
    private fun getRuleSettings(state: SpendDashboardState, ruleId: Int) {
        spendRepository.getCardRule(state.cardId, ruleId)
            .subscribe({
                val newState = mergeSpecificRule(state, toDataModel(it))
                updateSpecificRule(newState)
                emitSideEffect(SpendDashboardSideEffect.OpenBottomSheet(newState))
            }, {
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Merges once more against the state inside updateState, so fields already held there survive;
     * a rule of any other or no type leaves state unchanged.
     */
    private fun updateSpecificRule(rule: SpendRuleDataModel) {
        updateState {
            when (rule.type) {
                "store" -> copy(
                    stores = stores.apply {
                        put(
                            rule.ruleId,
                            stores[rule.ruleId]?.mergeRule(rule) ?: rule
                        )
                    })
                "category" -> copy(
                    categories = categories.apply {
                        put(
                            rule.ruleId,
                            categories[rule.ruleId]?.mergeRule(rule) ?: rule
                        )
                    })
                "spend_anywhere" -> copy(spendAnywhere = spendAnywhere.mergeRule(rule))
                else -> this
            }
        }
    }

    /**
     * Returns the merged model without touching state; for an unknown type the new rule is
     * returned as is.
     */
    private fun mergeSpecificRule(state: SpendDashboardState, rule: SpendRuleDataModel) =
        when (rule.type) {
            "store" -> state.stores[rule.ruleId]?.mergeRule(rule) ?: rule
            "category" -> state.categories[rule.ruleId]?.mergeRule(rule) ?: rule
            "spend_anywhere" -> state.spendAnywhere.mergeRule(rule)
            else -> rule
        }

    /**
     * payAtPumpOnly is always false here. pullFromSpendAnywhere is the inverse of isRestricted and
     * is true when isRestricted is null.
     */
    private fun toDataModel(rule: SpendingRule): SpendRuleDataModel {
        return SpendRuleDataModel(
            ruleId = rule.id ?: -1,
            title = rule.storeName,
            message = rule.what,
            type = rule.type,
            balance = rule.balance ?: BigDecimal.ZERO,
            iconRes = categoryIcon(rule.category),
            category = rule.category,
            settings = SettingsDataModel(
                payAtPumpOnly = false,
                pullFromSpendAnywhere = rule.isRestricted?.not() ?: true,
                remainingBalanceOptions = when {
                    // Returning change to the wallet wins when both flags are true; when neither
                    // is set the balance stays.
                    rule.returnChangeAfterSpend.isTrue() -> RemainingBalanceOptions.WALLET
                    rule.changeGoesToSavings.isTrue() -> RemainingBalanceOptions.SAVINGS
                    else -> RemainingBalanceOptions.STAYS
                },
                title = rule.storeName ?: ""
            )
        )
    }

    /**
     * -1 and BigDecimal.ZERO stand for absent, so neither overwrites a cached value. The != check
     * uses equals, which compares scale, so a balance of 0.00 differs from ZERO and does replace
     * the old value.
     */
    private fun SpendRuleDataModel.mergeRule(newRule: SpendRuleDataModel) = copy(
        ruleId = if (newRule.ruleId != -1) newRule.ruleId else ruleId,
        title = newRule.title ?: title,
        message = newRule.message ?: message,
        type = newRule.type ?: type,
        balance = if (newRule.balance != BigDecimal.ZERO) newRule.balance else balance,
        iconRes = newRule.iconRes ?: iconRes,
        category = newRule.category ?: category,
        settings = newRule.settings ?: settings
    )

    /**
     * Returns the first child whose cardId matches, or null.
     */
    private fun Parent.getChildByCardId(cardId: Int) =
        children.find { it.cardId == cardId }

    // endregion

    companion object {

        /**
         * Compared with the rewards pricing plan in handleOffer.
         */
        private const val INFINITY_TRACKING_VALUE = "infinity"
    }
}
