/*
 * Carries the numeric funding request id that the server returns.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

data class ApproveEditFundingRequestResponse(
    val fundingRequestId: Int
)
