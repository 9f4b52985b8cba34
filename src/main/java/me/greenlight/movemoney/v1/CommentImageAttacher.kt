/*
 * Sets the comment's image file from the given path and returns that same, now modified, comment.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.Comment
import java.io.File

internal class CommentImageAttacher(private val comment: Comment) : (String) -> Comment {
  override fun invoke(imageUrl: String) =
      comment.apply { imageFile = File(imageUrl) }
}
