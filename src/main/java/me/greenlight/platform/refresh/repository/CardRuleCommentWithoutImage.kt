/*
 * Builds a rule comment from the captured comment's text with a null image when any error is
 * passed in; the throwable itself is ignored.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleComment
import me.greenlight.platform.refresh.repository.model.RuleComment

private class CardRuleCommentWithoutImage(
    private val comment: SpendingRuleComment
) : (Throwable) -> RuleComment {
    override fun invoke(it: Throwable): RuleComment {
        return RuleComment(comment.comment, null)
    }
}
