/*
 * Unwraps the single rule from a rule response; a null rule throws NullPointerException via !!,
 * which a reactive map step reports as an error.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardRuleResponse
import me.greenlight.api.v1.model.SpendingRule

internal object CardRuleExtractor : Function<CardRuleResponse, SpendingRule> {
    override fun apply(r: CardRuleResponse): SpendingRule = r.rule!!
}
