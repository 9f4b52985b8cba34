/*
 * Declares the move-funds operations: reading one funding request, listing funding sources,
 * creating, updating and cancelling a transfer, and fetching a comment image. Each result is
 * delivered as a Single.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.movefunds.CancelMoveFundsRequest
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsMessageResponse
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource

interface MoveFundsRepository {
    fun getFundingRequest(
        fundingRequestId: Int,
    ): Single<MoveFundsFundingRequestResponse>

    fun getMoveFundsSources(
        type: String
    ): Single<List<MoveFundsSource>>

    /**
     * An overload that narrows the source list by card; cardId is a String here but an Int in
     * getCommentImage, so callers may need to convert it.
     */
    fun getMoveFundsSources(
        cardId: String,
        type: String
    ): Single<List<MoveFundsSource>>

    fun postMoveFunds(
        moveFundsBody: MoveFundsBody
    ): Single<MoveFundsMessageResponse>

    fun getCommentImage(
        cardId: Int,
        imageID: String
    ): Single<String>

    /**
     * Cancelling takes both the funding request id and a CancelMoveFundsRequest body, and returns
     * the same message response as posting and updating.
     */
    fun deleteMoveFunds(
        fundingRequestId: Int,
        cancelMoveFundsRequest: CancelMoveFundsRequest
    ): Single<MoveFundsMessageResponse>

    /**
     * Updates an existing funding request by id with a MoveFundsFundingRequestBody, while
     * postMoveFunds takes a MoveFundsBody.
     */
    fun putMoveFunds(
        fundingRequestId: Int,
        fundingRequestBody: MoveFundsFundingRequestBody
    ): Single<MoveFundsMessageResponse>
}
