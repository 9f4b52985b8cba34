/*
 * Wraps the move-funds and card-comment-image endpoints as RxJava Singles, and every call is
 * composed with a fresh ApiErrorSingleTransformer. Creating or updating a funding request that
 * carries a comment image takes three steps in order: get a signed upload URL from RulesApi,
 * upload the file to S3, then send the request. Without an image the request goes straight to
 * MoveFundsApi. Reading a comment image returns only the signed URL string from RulesApi.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.RulesApi
import me.greenlight.api.next.data.api.v2.MoveFundsApi
import me.greenlight.api.next.data.api.v2.reponse.movefunds.CancelMoveFundsRequest
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsMessageResponse
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.api.s3.RxS3

class MoveFundsRepositoryImpl @Inject constructor(
    private val moveFundsApi: MoveFundsApi,
    private val rulesApi: RulesApi
) : MoveFundsRepository {

    /**
     * A new transformer is built for each call so its type parameter matches that Single's element
     * type.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getMoveFundsSources(cardId: String, type: String): Single<List<MoveFundsSource>> {
        return moveFundsApi.getMoveFundSources(cardId, type).compose(singleErrorTransformer())
    }

    /**
     * Same endpoint as the overload above, but with no card id to narrow the sources.
     */
    override fun getMoveFundsSources(type: String): Single<List<MoveFundsSource>> {
        return moveFundsApi.getMoveFundSources(type).compose(singleErrorTransformer())
    }

    override fun getFundingRequest(fundingRequestId: Int): Single<MoveFundsFundingRequestResponse> {
        return moveFundsApi.getMoveFunds(fundingRequestId).compose(singleErrorTransformer())
    }

    override fun postMoveFunds(moveFundsBody: MoveFundsBody): Single<MoveFundsMessageResponse> {
        // The upload path needs both a non-empty image uuid and a file; if either is missing, the
        // body is posted without any upload.
        val imageUuid = moveFundsBody.comment?.imageUuid
        val imageFile = moveFundsBody.comment?.imageFile
        return if (!imageUuid.isNullOrEmpty() && imageFile != null) {
            // If any step fails, the Single ends with that error and the post is never sent. A
            // null signedRequest throws inside flatMap, which also ends the Single with an error.
            // toSingleDefault turns the upload's completion into a value so the next flatMap can
            // run.
            rulesApi.createCardCommentImageUrl(cardId = moveFundsBody.cardId, bucketUid = imageUuid)
                .compose(singleErrorTransformer())
                .flatMap { response ->
                   RxS3.uploadImageToS3(imageFile, response.signedRequest!!)
                       .toSingleDefault(imageFile)
                }
                .flatMap { moveFundsApi.postMoveFunds(moveFundsBody).compose(singleErrorTransformer())}
        } else {
            moveFundsApi.postMoveFunds(moveFundsBody).compose(singleErrorTransformer())
        }
    }

    override fun putMoveFunds(
        fundingRequestId: Int,
        fundingRequestBody: MoveFundsFundingRequestBody
    ): Single<MoveFundsMessageResponse> {
        val imageUuid = fundingRequestBody.comment?.imageUuid
        val imageFile = fundingRequestBody.comment?.imageFile
        // Follows the same rule and order as postMoveFunds, ending with the PUT for this funding
        // request id instead of a POST.
        return if (!imageUuid.isNullOrEmpty() && imageFile != null) {
            rulesApi.createCardCommentImageUrl(cardId = fundingRequestBody.cardId, bucketUid = imageUuid)
                .compose(singleErrorTransformer())
                .flatMap { response ->
                    RxS3.uploadImageToS3(imageFile, response.signedRequest!!)
                        .toSingleDefault(imageFile)
                }
                .flatMap { moveFundsApi.putMoveFundingRequest(fundingRequestId, fundingRequestBody).compose(singleErrorTransformer())}
        } else {
            moveFundsApi.putMoveFundingRequest(fundingRequestId, fundingRequestBody).compose(singleErrorTransformer())
        }
    }

    override fun deleteMoveFunds(fundingRequestId: Int, cancelMoveFundsRequest: CancelMoveFundsRequest): Single<MoveFundsMessageResponse> {
        return moveFundsApi.deleteMoveFundsRequest(fundingRequestId, cancelMoveFundsRequest).compose(singleErrorTransformer())
    }

    /**
     * Only the signed URL is kept from the response; a caller can use it to load the stored
     * comment image.
     */
    override fun getCommentImage(cardId: Int, imageID: String): Single<String> {
        return rulesApi.cardCommentImageUrl(cardId, imageID)
            .compose(singleErrorTransformer())
            .map { it.signedRequest }
    }
}
