/*
 * Passes a list of spending-rule comments through untouched, returning the very instance it
 * receives.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRuleComment

internal object CardRuleCommentsIdentity : Function<List<SpendingRuleComment>, List<SpendingRuleComment>> {
    override fun apply(it: List<SpendingRuleComment>): List<SpendingRuleComment> = it
}
