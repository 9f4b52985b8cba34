/*
 * Hands back the given feed message list as is, without copying it.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.CardRuleMessage

internal object CardRuleFeedIdentity : Function<List<CardRuleMessage>, List<CardRuleMessage>> {
    override fun apply(it: List<CardRuleMessage>) = it
}
