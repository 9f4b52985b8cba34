/*
 * Holds a comment's id, message, author, timestamp and image URL as non-null strings.
 */
package me.greenlight.platform.core.data.recentactivity

data class CommentsResponse(
    val id: String,
    val message: String,
    val createdBy: String,
    val createdAt: String,
    val imageUrl: String
)
