/*
 * Converts an InstantFundingAccount into the DebitAccountInfo type held in
 * FundingAccountsResponse.debitAccounts, taking the pending and default flags from the caller.
 */
package me.greenlight.platform.core.data.funding

// Convierte InstantFundingAccount a DebitAccountInfo
fun InstantFundingAccount.toDebitAccountInfo(
    isPending: Boolean,
    isDefault: Boolean,
    isOverallDefault: Boolean
): DebitAccountInfo {
    return DebitAccountInfo(
        id = this.id,
        last4 = this.cardLast4,
        expiration = this.expiration,
        network = this.vendor,
        billingAddressNeedsApproval = this.isInvalid ?: false,
        isPendingFunding = isPending,
        isDefault = isDefault,
        isOverallDefault = isOverallDefault,
        isTestUser = false,
        hasFailedVerification = false,
        null,
        false,
        null,
        nameOnAccount = this.nameOnAccount,
        0,
        null
    )
}
