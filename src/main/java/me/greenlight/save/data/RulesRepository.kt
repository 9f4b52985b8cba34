/*
 * Declares the data contract for spending rules and savings goals. Card rules and their summaries
 * are read as Flowable streams, while updating, deleting and creating rules, targets and savings
 * are one-shot Single calls.
 */
package me.greenlight.save.data

import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.platform.core.data.rules.CardRuleDeleteResponse
import me.greenlight.platform.core.data.rules.CardSavingsCreateResponse
import me.greenlight.platform.core.data.rules.CardSavingsResponse
import me.greenlight.platform.core.data.rules.RuleTargetUpdateResponse
import me.greenlight.platform.core.data.rules.SavingsCalculationResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSavingsUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

interface RulesRepository {
    fun cardRules(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?,
        useCachedCall: Boolean
    ): Flowable<List<SpendingRule>>

    /**
     * Defaults declared here apply to every implementation, because Kotlin overrides inherit
     * default values and may not restate them. Calling with just a card id passes true for both
     * flags.
     */
    fun cardRulesSummary(
        cardId: Int,
        useCachedCall: Boolean = true,
        includeComments: Boolean = true
    ): Flowable<List<SpendingRuleSummary>>

    fun spendingRuleSavings(
        ruleId: Int,
        interestRate: BigDecimal?
    ): Single<SpendingRuleSavingsUpdateResponse>

    fun deleteCardRule(cardId: Int, ruleId: Int): Single<CardRuleDeleteResponse>

    fun ruleTarget(
        ruleId: Int,
        what: String,
        targetBalance: BigDecimal,
        imageBucket: String?,
        imageCount: Int?,
        isPublic: Boolean?
    ): Single<RuleTargetUpdateResponse>

    fun savingsCalculation(
        interestRate: BigDecimal,
        balance: BigDecimal,
    ): Single<SavingsCalculationResponse>


    fun cardSavings(
        cardId: Int
    ): Flowable<CardSavingsResponse>

    /**
     * Overloaded by arity: the one-argument form streams the card's savings, while this longer
     * form returns a create response as a single result.
     */
    fun cardSavings(
        cardId: Int,
        imageBucket: String?,
        imageCount: Int?,
        what: String,
        targetBalance: BigDecimal,
        isPublic: Boolean?
    ): Single<CardSavingsCreateResponse>
}
