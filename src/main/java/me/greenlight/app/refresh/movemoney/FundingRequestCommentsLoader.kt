/*
 * Turns one Comment into a stream: when its imageUuid is not blank, it fetches that image for the
 * active child's card through the mapper's use case and attaches it as a File; otherwise it emits
 * the Comment unchanged.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment

internal class FundingRequestCommentsLoader(
        private val mapper: FundingRequestMapper
) : Function<Comment, Flowable<Comment>> {

    override fun apply(comment: Comment): Flowable<Comment> {
        return when (comment.imageUuid.isNotBlank()) {
            true -> mapper.useCase.moveFundsRepository.getCommentImage(mapper.useCase.activeChild.cardId, comment.imageUuid)
                    .toFlowable()
                    .map(FundingRequestCommentImageMapper(comment))
            false -> Flowable.just(comment)
        }
    }
}
