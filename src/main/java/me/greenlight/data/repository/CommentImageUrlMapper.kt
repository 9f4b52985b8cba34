/*
 * Returns the response's signedRequest string; a null signedRequest throws NullPointerException
 * through the !! assertion instead of yielding null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.CardCommentImageResponse

internal object CommentImageUrlMapper : Function<CardCommentImageResponse, String> {
	override fun apply(r: CardCommentImageResponse): String {
		return r.signedRequest!!
	}
}
