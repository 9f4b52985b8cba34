/*
 * Carries the funding accounts (debit, ACH, pending verification) and a billing-address approval
 * flag, with each field mapped by Gson from a snake_case JSON key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.PendingVerificationInfo

/**
 * Every property is nullable and defaults to null, so a missing key gives null rather than an
 * empty list.
 */
data class FundingAccountsResponse (
    @SerializedName("debit_accounts")
    val debitAccounts: List<DebitAccountInfo>? = null,

    @SerializedName("ach_accounts")
    val achAccounts: List<AchAccountInfo>? = null,

    @SerializedName("pending_verification")
    val pendingVerification: List<PendingVerificationInfo>? = null,

    @SerializedName("requires_debit_billing_address_approval")
    val requiresDebitBillingAddressApproval: Boolean? = null,
)
