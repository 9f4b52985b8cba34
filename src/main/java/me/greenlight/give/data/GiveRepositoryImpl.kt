/*
 * Implements rule fetching over RulesApi. Each call routes the API response through a shared error
 * transformer and unwraps its rules list. The two methods differ in how they treat failures.
 */
package me.greenlight.give.data

import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

class GiveRepositoryImpl(
    private val api: RulesApi
) : GiveRepository {

    /**
     * Generic wrapper so each call can get the transformer typed to its own response.
     */
    private fun <T> singleErrorTransformer() =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun cardRulesSummary(cardId: Int): Flowable<List<SpendingRuleSummary>> {
        // A missing rules list becomes an empty one. Any upstream error is also swallowed into an
        // empty list, so this Flowable emits one list and never fails.
        return api.cardRulesSummary(cardId)
            .compose(singleErrorTransformer())
            .toFlowable()
            .map { it.rules ?: emptyList() }
            .flatMapIterable { it }
            .toList()
            .onErrorReturn { emptyList() }
            .toFlowable()
    }

    override fun cardRules(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?): Single<List<SpendingRule>> {
        // Unlike the summary call, errors are not caught here and reach the subscriber.
        return api.cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
            .compose(singleErrorTransformer())
            .map { it.rules ?: emptyList() }
    }
}
