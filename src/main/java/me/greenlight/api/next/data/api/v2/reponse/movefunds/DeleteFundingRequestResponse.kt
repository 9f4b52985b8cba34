/*
 * Carries the single text message that the server sends back.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

data class DeleteFundingRequestResponse(
    val message: String

)
