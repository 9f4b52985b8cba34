/*
 * Groups a 3-D Secure id, nonce, instrument id and a 3DS cancellation flag.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard

data class VerifyDebitCardScreenArgs(
    val threeDSecureId: String,
    val nonce: String,
    val financialInstrumentId: String,
    val hasUserCancelled3DS: Boolean
)
