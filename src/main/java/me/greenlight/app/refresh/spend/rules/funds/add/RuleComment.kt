/*
 * Pairs an optional comment text with an optional image URL; either may be null.
 */
package me.greenlight.app.refresh.spend.rules.funds.add

data class RuleComment(
    val comment: String?,
    val imageUrl: String?
)
