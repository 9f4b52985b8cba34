/*
 * Groups the pending deposit verifications, a welcome text and two funding-account flags. Without
 * SerializedName, the JSON keys must match these property names exactly.
 */
package me.greenlight.api.next.data.api.v1.response

import me.greenlight.api.v1.model.PendingVerificationInfo

data class PendingFundingAccountResponse(
    val verifyDeposits: List<PendingVerificationInfo>,
    val welcomeMessage: String,
    val requiresValidFundingAccount: Boolean,
    val hasAnyValidFundingAccount: Boolean
)
