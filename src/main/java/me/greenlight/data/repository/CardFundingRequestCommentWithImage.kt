/*
 * Builds a RuleComment from the held spending-rule comment's text and the image URL that arrives
 * as this function's input.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRuleComment
import me.greenlight.app.refresh.spend.rules.funds.add.RuleComment

internal class CardFundingRequestCommentWithImage(private val comment: SpendingRuleComment) : Function<String, RuleComment> {
    override fun apply(imageUrl: String): RuleComment {
        return RuleComment(comment.comment(), imageUrl)
    }
}
