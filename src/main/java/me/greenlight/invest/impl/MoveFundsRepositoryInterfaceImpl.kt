/*
 * Adapts the move-funds and rules network APIs to the invest module's repository interface and
 * returns each result as an RxJava Single. Most methods make a single API call. Posting and
 * updating a funding request first check the comment for an image. When both an image uuid and a
 * file are present, three steps run in strict order: get a signed upload request from the rules
 * API, upload the file to S3, then send the funding request. A failure at any step ends the Single
 * with that error, and the funding request is not sent. No state is kept between calls.
 */
package me.greenlight.invest.impl

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsApi
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.networking.s3.RxS3
import me.greenlight.platform.core.data.rules.RulesApi

/**
 * Every call here passes through singleErrorTransformer before it reaches the caller.
 */
class MoveFundsRepositoryInterfaceImpl @Inject constructor(
    private val moveFundsApi: MoveFundsApi,
    private val rulesApi: RulesApi
) :
    MoveFundsRepositoryInterface {

    /**
     * This overload passes cardId along with type to the API; the overload below sends type alone.
     */
    override fun getMoveFundsSources(cardId: String, type: String): Single<List<MoveFundsSource>> {
        return moveFundsApi.getMoveFundSources(cardId, type)
            .compose(singleErrorTransformer())
    }

    override fun getMoveFundsSources(type: String): Single<List<MoveFundsSource>> {
        return moveFundsApi.getMoveFundSources(type).compose(singleErrorTransformer())
    }

    override fun getFundingRequest(fundingRequestId: Int): Single<MoveFundsFundingRequestResponse> {
        return moveFundsApi.getMoveFunds(fundingRequestId)
            .compose(singleErrorTransformer())
    }

    // If the comment carries an image, upload it to S3 before posting the request
    override fun postMoveFunds(moveFundsBody: MoveFundsBody): Single<MoveFundsMessageResponse> {
        val comment = moveFundsBody.comment
        val imageFile = comment?.imageFile
        val uuid = comment?.imageUuid

        // Both conditions must hold. A uuid with no file, or a file whose uuid is null or empty,
        // skips the upload and posts the body unchanged.
        return if (!uuid.isNullOrEmpty() && imageFile != null) {
            // The signed request returned here is the upload target. If it is null, the !! throws
            // inside flatMap, so the Single errors before any upload. The upload Completable is
            // turned into a Single of the file only so the chain can continue; the next step
            // ignores that value.
            rulesApi.createCardCommentImageUrl(moveFundsBody.cardId, uuid)
                .compose(singleErrorTransformer())
                .flatMap { signedRequest ->
                    RxS3.uploadImageToS3(imageFile, signedRequest.signedRequest!!)
                        .toSingleDefault(imageFile)
                }
                .flatMap {
                    // Runs only after the upload completes, so a failed upload means the funding
                    // request is never posted.
                    moveFundsApi.postMoveFunds(moveFundsBody)
                        .compose(singleErrorTransformer())
                }
        } else {
            moveFundsApi.postMoveFunds(moveFundsBody).compose(singleErrorTransformer())
        }
    }

    // If the comment carries an image, upload it to S3 before updating the request
    override fun putMoveFunds(
        fundingRequestId: Int,
        fundingRequestBody: MoveFundsFundingRequestBody
    ): Single<MoveFundsMessageResponse> {
        val comment = fundingRequestBody.comment
        val imageFile = comment?.imageFile
        val uuid = comment?.imageUuid

        // Same three-step chain as postMoveFunds, but the card id comes from the funding request
        // body and the final call updates the existing request by fundingRequestId.
        return if (!uuid.isNullOrEmpty() && imageFile != null) {
            rulesApi.createCardCommentImageUrl(fundingRequestBody.cardId, uuid)
                .compose(singleErrorTransformer())
                .flatMap { signedRequest ->
                    RxS3.uploadImageToS3(imageFile, signedRequest.signedRequest!!)
                        .toSingleDefault(imageFile)
                }
                .flatMap {
                    moveFundsApi.putMoveFundingRequest(fundingRequestId, fundingRequestBody)
                        .compose(singleErrorTransformer())
                }
        } else {
            moveFundsApi.putMoveFundingRequest(fundingRequestId, fundingRequestBody)
                .compose(singleErrorTransformer())
        }
    }

    /**
     * Sends the cancel body with the id of the request to delete, and returns the API's message
     * response.
     */
    override fun deleteMoveFunds(
        fundingRequestId: Int,
        cancelMoveFundsRequest: CancelMoveFundsRequest
    ): Single<MoveFundsMessageResponse> {
        return moveFundsApi.deleteMoveFundsRequest(fundingRequestId, cancelMoveFundsRequest)
            .compose(singleErrorTransformer())
    }

    /**
     * Error mapping runs before the map, and callers receive only the signedRequest field of the
     * response, not the whole response object.
     */
    override fun getCommentImage(cardId: Int, imageID: String): Single<String> {
        return rulesApi.cardCommentImageUrl(cardId, imageID)
            .compose(singleErrorTransformer())
            .map { it.signedRequest }
    }
}
