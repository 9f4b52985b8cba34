/*
 * Declares a reactive source for a card's spending rules, as summaries or as full rule models.
 */
package me.greenlight.give.data

import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

interface GiveRepository {
    fun cardRulesSummary(cardId: Int): Flowable<List<SpendingRuleSummary>>
    /**
     * The three nullable flags are passed straight through to the API call.
     */
    fun cardRules(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?): Single<List<SpendingRule>>
}
