/*
 * Combines the held card-rule comment's text with the image URL received as input to produce a
 * RuleComment.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRuleComment
import me.greenlight.app.refresh.spend.rules.funds.add.RuleComment

internal class CardRuleCommentWithImage(private val comment: SpendingRuleComment) : Function<String, RuleComment> {
    override fun apply(imageUrl: String): RuleComment {
        return RuleComment(comment.comment(), imageUrl)
    }
}
