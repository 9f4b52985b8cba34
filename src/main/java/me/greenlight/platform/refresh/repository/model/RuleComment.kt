/*
 * Holds a comment's text and image URL, either of which may be null.
 */
package me.greenlight.platform.refresh.repository.model

data class RuleComment(
    val comment: String?,
    val imageUrl: String?
)
