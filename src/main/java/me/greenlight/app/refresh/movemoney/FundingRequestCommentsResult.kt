/*
 * Ignores the emitted list and returns the captured funding response, whose comments were already
 * updated in place as the same Comment instances.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestResponse

internal class FundingRequestCommentsResult(
        private val fundingRequest: MoveFundsFundingRequestResponse
) : Function<List<Comment>, MoveFundsFundingRequestResponse> {

    override fun apply(it: List<Comment>): MoveFundsFundingRequestResponse {
        return fundingRequest
    }
}
