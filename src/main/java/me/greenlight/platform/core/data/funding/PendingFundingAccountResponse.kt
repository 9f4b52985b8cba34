/*
 * Groups the deposits still awaiting verification with a welcome message and two flags about
 * whether the user needs, and already has, a valid funding account.
 */
package me.greenlight.platform.core.data.funding

data class PendingFundingAccountResponse(
    val verifyDeposits: List<PendingVerificationInfo>,
    val welcomeMessage: String,
    val requiresValidFundingAccount: Boolean,
    val hasAnyValidFundingAccount: Boolean
)
