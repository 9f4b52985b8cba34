/*
 * Error handler that turns any Throwable into a RuleComment with the held comment's text and a
 * null image, ignoring the error itself.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRuleComment
import me.greenlight.app.refresh.spend.rules.funds.add.RuleComment

internal class CardFundingRequestCommentWithoutImage(private val comment: SpendingRuleComment) : Function<Throwable, RuleComment> {
    override fun apply(it: Throwable): RuleComment = RuleComment(comment.comment(), null)
}
