/*
 * Immutable snapshot of a recipient, sender name and picture, balance text and an error message.
 */
package me.greenlight.p2p.p2pfamily.pay

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

/**
 * Every field is nullable, so each value may be absent.
 */
data class P2PFamilyPayViewState(
	val recipient: P2PUser?,
	val senderProfilePictureUrl: String?,
	val senderFirstName: String?,
    val balanceString: String?,
	val errorMessage: String?
)
