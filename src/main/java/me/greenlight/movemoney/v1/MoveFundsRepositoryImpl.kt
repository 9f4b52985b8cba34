/*
 * Implements MoveFundsRepository on top of MoveFundsApi and RulesApi, composing every response
 * with ApiErrorSingleTransformer. Create and update share one flow. When the comment has both an
 * image uuid and a file, a signed URL is fetched, the file is uploaded to S3 and only then is the
 * request sent; otherwise the request goes out directly. getCommentImage emits the signed URL, not
 * the image.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsApi
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.networking.s3.RxS3
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class MoveFundsRepositoryImpl @Inject constructor(
    private val moveFundsApi: MoveFundsApi,
    private val rulesApi: RulesApi
) : MoveFundsRepository {

    /**
     * Turns a Single of Result<T> into a Single of T, so every call ends in the same error
     * handling.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun getMoveFundsSources(
        cardId: String,
        type: String
    ): Single<List<MoveFundsSource>> =
        moveFundsApi.getMoveFundSources(cardId, type).compose(singleErrorTransformer())

    override fun getMoveFundsSources(type: String): Single<List<MoveFundsSource>> =
        moveFundsApi.getMoveFundSources(type).compose(singleErrorTransformer())

    override fun getFundingRequest(fundingRequestId: Int): Single<MoveFundsFundingRequestResponse> =
        moveFundsApi.getMoveFunds(fundingRequestId).compose(singleErrorTransformer())

    override fun postMoveFunds(moveFundsBody: MoveFundsBody): Single<MoveFundsMessageResponse> {
        // Both values are needed: a file with a null or empty uuid, or a uuid without a file,
        // skips the upload.
        val imageFile = moveFundsBody.comment?.imageFile
        val imageUuid = moveFundsBody.comment?.imageUuid
        // With a comment image, upload it to S3 first and only then submit the request
        return if (!imageUuid.isNullOrEmpty() && imageFile != null)
            rulesApi.createCardCommentImageUrl(moveFundsBody.cardId, imageUuid)
                .compose(singleErrorTransformer())
                .flatMap {
                    // A null signedRequest throws here, failing the Single before any post.
                    // toSingleDefault turns the upload into a Single so the next flatMap can chain
                    // after it.
                    RxS3
                        .uploadImageToS3(imageFile, it.signedRequest!!)
                        .toSingleDefault(imageFile)
                }
                .flatMap {
                    // The emitted file is ignored, and the body is posted unchanged with its image
                    // uuid.
                    moveFundsApi.postMoveFunds(moveFundsBody)
                        .compose(singleErrorTransformer())
                }
        else
            moveFundsApi.postMoveFunds(moveFundsBody)
                .compose(singleErrorTransformer())
    }

    override fun putMoveFunds(
        fundingRequestId: Int,
        fundingRequestBody: MoveFundsFundingRequestBody
    ): Single<MoveFundsMessageResponse> {
        // Same guard and order as postMoveFunds, but the URL uses the update body's card id.
        val imageFile = fundingRequestBody.comment?.imageFile
        val imageUuid = fundingRequestBody.comment?.imageUuid
        // With a comment image, upload it to S3 first and only then submit the request
        return if (!imageUuid.isNullOrEmpty() && imageFile != null)
            rulesApi.createCardCommentImageUrl(fundingRequestBody.cardId, imageUuid)
                .compose(singleErrorTransformer())
                .flatMap {
                    RxS3
                        .uploadImageToS3(imageFile, it.signedRequest!!)
                        .toSingleDefault(imageFile)
                }
                .flatMap {
                    moveFundsApi
                        .putMoveFundingRequest(fundingRequestId, fundingRequestBody)
                        .compose(singleErrorTransformer())
                }
        else
            moveFundsApi
                .putMoveFundingRequest(fundingRequestId, fundingRequestBody)
                .compose(singleErrorTransformer())
    }

    override fun deleteMoveFunds(
        fundingRequestId: Int,
        cancelMoveFundsRequest: CancelMoveFundsRequest
    ): Single<MoveFundsMessageResponse> =
        moveFundsApi.deleteMoveFundsRequest(fundingRequestId, cancelMoveFundsRequest)
            .compose(singleErrorTransformer())

    /**
     * Emits only the signed URL string for an existing comment image.
     */
    override fun getCommentImage(
        cardId: Int,
        imageID: String
    ): Single<String> =
        rulesApi.cardCommentImageUrl(cardId, imageID)
            .compose(singleErrorTransformer())
            .map { it.signedRequest }

}
