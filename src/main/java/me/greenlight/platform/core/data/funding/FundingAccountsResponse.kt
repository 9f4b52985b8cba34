/*
 * Gson model of the funding-accounts reply: debit, ACH and pending-verification lists plus a
 * billing-approval flag, each left null when its JSON key is absent.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class FundingAccountsResponse(
    @SerializedName("debit_accounts")
    val debitAccounts: List<DebitAccountInfo>? = null,
    
    @SerializedName("ach_accounts")
    val achAccounts: List<AchAccountInfo>? = null,
    
    @SerializedName("pending_verification")
    val pendingVerification: List<PendingVerificationInfo>? = null,
    
    @SerializedName("requires_debit_billing_address_approval")
    val requiresDebitBillingAddressApproval: Boolean? = null
) {
    companion object
}
