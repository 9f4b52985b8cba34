/*
 * Declares the move-funds data operations as RxJava Singles, each emitting one result or an error.
 * Callers can list fund sources, read, create, update and cancel a funding request, and fetch a
 * comment image. Update, read and cancel address the request by its Int id.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Single

import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource

interface MoveFundsRepository {
    fun getMoveFundsSources(type: String): Single<List<MoveFundsSource>>
    /**
     * This overload also scopes the list to a card, whose id is a String here but an Int in
     * getCommentImage.
     */
    fun getMoveFundsSources(cardId: String, type: String): Single<List<MoveFundsSource>>
    fun getFundingRequest(fundingRequestId: Int): Single<MoveFundsFundingRequestResponse>
    fun postMoveFunds(moveFundsBody: MoveFundsBody): Single<MoveFundsMessageResponse>
    fun putMoveFunds(
        fundingRequestId: Int,
        fundingRequestBody: MoveFundsFundingRequestBody
    ): Single<MoveFundsMessageResponse>

    fun deleteMoveFunds(
        fundingRequestId: Int,
        cancelMoveFundsRequest: CancelMoveFundsRequest
    ): Single<MoveFundsMessageResponse>

    fun getCommentImage(cardId: Int, imageID: String): Single<String>
}
