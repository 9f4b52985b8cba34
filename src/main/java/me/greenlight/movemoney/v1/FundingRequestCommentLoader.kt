/*
 * Turns a comment into a stream. A comment with a non-blank image UUID has that image looked up
 * for the active child's card, and the result is attached to it. Any other comment is emitted as
 * it is.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Flowable
import me.greenlight.platform.core.data.Comment
import org.reactivestreams.Publisher

internal class FundingRequestCommentLoader(
  private val useCase: MoveMoneyUseCaseImpl
) : (Comment) -> Publisher<out Comment> {

  override fun invoke(comment: Comment): Publisher<out Comment> {
    return if (comment.imageUuid.isNotBlank()) {
      val attacher = CommentImageAttacher(comment)
      useCase.moveFundsRepository
          .getCommentImage(useCase.familyManager.activeChild.cardId, comment.imageUuid)
          .toFlowable()
          .map(attacher)
    } else {
      Flowable.just(comment)
    }
  }
}
