/*
 * Sets imageFile on the captured Comment from the emitted string and returns that same, mutated
 * Comment instance.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import java.io.File
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment

internal class FundingRequestCommentImageMapper(
        private val comment: Comment
) : Function<String, Comment> {

    override fun apply(imageUrl: String): Comment {
        return comment.apply {
            imageFile = File(imageUrl)
        }
    }
}
