/*
 * Carries a message and the ID of the funding request it refers to.
 */
package me.greenlight.platform.core.data.movefunds

data class MoveFundsMessageResponse(
    val message: String,
    val fundingRequestId: String
) {
    companion object
}
