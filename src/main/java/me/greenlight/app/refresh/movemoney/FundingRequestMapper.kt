/*
 * Adds comment images to a funding response: each comment passes in order through
 * FundingRequestCommentsLoader, the results are gathered into a list, and then the original
 * response is emitted; a response with no comments is emitted as is.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestResponse

internal class FundingRequestMapper(
        val useCase: MoveMoneyUseCaseImpl
) : Function<MoveFundsFundingRequestResponse, Flowable<MoveFundsFundingRequestResponse>> {

    override fun apply(fundingRequest: MoveFundsFundingRequestResponse): Flowable<MoveFundsFundingRequestResponse> {
        return when(fundingRequest.comments.isNotEmpty()) {
            // concatMap loads one image at a time, and an error from any fetch ends the stream
            // without emitting the response.
            true -> Flowable.fromIterable(fundingRequest.comments)
                    .concatMap(FundingRequestCommentsLoader(this))
                    .toList()
                    .toFlowable()
                    .map(FundingRequestCommentsResult(fundingRequest))
            false -> Flowable.just(fundingRequest)
        }
    }
}
