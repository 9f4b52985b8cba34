/*
 * Declares the move-funds data contract: listing funding sources, fetching a comment image and a
 * funding request, and creating, updating or cancelling a funding request. Every member returns an
 * RxJava Single, so results and failures arrive through one subscription.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource

@ExcludeFromGeneratedCoverageReport
interface MoveFundsRepositoryInterface {
    fun getCommentImage(cardId: Int, imageID: String): Single<String>
    fun getMoveFundsSources(type: String): Single<List<MoveFundsSource>>
    /**
     * This overload takes a card id before the type, and both forms yield the same list of
     * sources.
     */
    fun getMoveFundsSources(cardId: String, type: String): Single<List<MoveFundsSource>>
    fun getFundingRequest(fundingRequestId: Int): Single<MoveFundsFundingRequestResponse>
    fun putMoveFunds(
        fundingRequestId: Int,
        fundingRequestBody: MoveFundsFundingRequestBody
    ): Single<MoveFundsMessageResponse>
    /**
     * Put, post and delete all yield a MoveFundsMessageResponse; put and delete address an
     * existing request by its Int id.
     */
    fun postMoveFunds(moveFundsBody: MoveFundsBody): Single<MoveFundsMessageResponse>
    fun deleteMoveFunds(
        fundingRequestId: Int,
        cancelMoveFundsRequest: CancelMoveFundsRequest
    ): Single<MoveFundsMessageResponse>
}
