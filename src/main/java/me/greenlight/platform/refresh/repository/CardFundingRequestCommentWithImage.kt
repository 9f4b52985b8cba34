/*
 * Builds a rule comment from the text of the spending rule comment captured at construction,
 * paired with the image URL passed on each call.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleComment
import me.greenlight.platform.refresh.repository.model.RuleComment

private class CardFundingRequestCommentWithImage(
    private val comment: SpendingRuleComment
) : (String) -> RuleComment {
    override fun invoke(imageUrl: String): RuleComment {
        return RuleComment(comment.comment, imageUrl)
    }
}
