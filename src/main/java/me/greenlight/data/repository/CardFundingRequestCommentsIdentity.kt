/*
 * Returns the given comment list unchanged; the same instance comes back, with no copy made.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRuleComment

internal object CardFundingRequestCommentsIdentity : Function<List<SpendingRuleComment>, List<SpendingRuleComment>> {
    override fun apply(it: List<SpendingRuleComment>): List<SpendingRuleComment> = it
}
