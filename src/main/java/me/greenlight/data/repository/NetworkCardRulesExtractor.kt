/*
 * Maps a rules response to its rule list; a null rules field yields an empty list instead.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardRulesResponse
import me.greenlight.api.v1.model.SpendingRule

internal object NetworkCardRulesExtractor : Function<CardRulesResponse, List<SpendingRule>> {
    override fun apply(it: CardRulesResponse): List<SpendingRule> = it.rules ?: emptyList()
}
