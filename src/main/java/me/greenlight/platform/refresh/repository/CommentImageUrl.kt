/*
 * Extracts the signed request string from a comment image response, which may be null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardCommentImageResponse

internal object CommentImageUrl : (CardCommentImageResponse) -> String? {
  override fun invoke(r: CardCommentImageResponse) = r.signedRequest
}
