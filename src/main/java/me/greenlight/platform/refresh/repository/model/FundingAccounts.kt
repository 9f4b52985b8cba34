/*
 * Holds a user's debit, ACH and pending-verification funding data and turns it into display items.
 * fromFundingAccounts copies a possibly null response into this model. toUsableFundingAccountItems
 * then builds FundingAccountItem rows from it, optionally narrowed to one creator, and returns a
 * single group chosen by priority. The has* methods answer quick presence checks on the same lists
 * and treat null lists as empty.
 */
package me.greenlight.platform.refresh.repository.model

import java.util.LinkedList
import java.util.Locale

import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.funding.FundingAccountsResponse
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.refresh.R

data class FundingAccounts(
    val debitAccounts: List<DebitAccountInfo>? = null,
    val achAccounts: List<AchAccountInfo>? = null,
    val pendingVerification: List<PendingVerificationInfo>? = null,
    val requiresDebitBillingAddressApproval: Boolean? = null
) {
    companion object {
        /**
         * A null response yields an instance with every field null, so callers always get a
         * non-null model.
         */
        fun fromFundingAccounts(fundingAccountsResponse: FundingAccountsResponse?): FundingAccounts {
            return if (fundingAccountsResponse != null) {
                FundingAccounts(
                    debitAccounts = fundingAccountsResponse.debitAccounts,
                    achAccounts = fundingAccountsResponse.achAccounts,
                    pendingVerification = fundingAccountsResponse.pendingVerification,
                    requiresDebitBillingAddressApproval = fundingAccountsResponse.requiresDebitBillingAddressApproval
                )
            } else {
                FundingAccounts()
            }
        }

        /**
         * Accounts whose isCanceled is false go into one shared list, ACH before debit. The rest
         * are split by kind and given explanatory descriptions.
         */
        fun toUsableFundingAccountItems(
            fundingAccounts: FundingAccounts, filterId: Int? = null
        ) : List<FundingAccountItem> {
            val pendingVerification = fundingAccounts.pendingVerification ?: ArrayList()
            val verifiedItems = LinkedList<FundingAccountItem>()
            val unverifiedAchItems = LinkedList<FundingAccountItem>()
            val unverifiedDebitItems = LinkedList<FundingAccountItem>()

            // With a filterId, only accounts whose createdById equals it survive. A filter that
            // matches nothing gives an empty list, not the unfiltered one, and a null list stays
            // null.
            val achAccounts: List<AchAccountInfo>? = if(filterId!=null) fundingAccounts.achAccounts?.filter { acct -> run { acct.createdById == filterId } } ?: fundingAccounts.achAccounts else fundingAccounts.achAccounts
            val debitAccounts: List<DebitAccountInfo>? = if(filterId!=null) fundingAccounts.debitAccounts?.filter { acct -> run { acct.createdById == filterId } } ?: fundingAccounts.debitAccounts else fundingAccounts.debitAccounts

            achAccounts?.forEach { achAccount ->
                val item = FundingAccountItem.Builder.ofType(achAccount).copy(
                    _title = String.format("%s (%s)", achAccount.bankName, achAccount.accountNumberMask),
                    _subtitle = "Bank Account",
                    icon = R.drawable.ic_bank_icon
                )

                if (!achAccount.isCanceled) {
                    verifiedItems.add(item)
                } else {
                    item.description = "Please log into your online banking or mobile banking app to find the two transactions from acmepay and enter the amounts below."
                    unverifiedAchItems.add(item)
                }
            }

            debitAccounts?.forEach{ debitAccount ->
                val item = FundingAccountItem.Builder.ofType(debitAccount).copy(
                    _title = String.format("%s (%s)", debitAccount.type.uppercase(Locale.US), debitAccount.numberMask),
                    _subtitle = String.format("Expires: %s", debitAccount.expiration),
                    icon = R.drawable.ic_card_icon
                )

                if (!debitAccount.isCanceled) {
                    verifiedItems.add(item)
                } else {
                    item.description = "Please check your online bank account for the amounts used to complete your initial load with this debit card."
                    // A matching pending entry of type "debit" replaces the default text. If
                    // several entries match, the last one in the list wins.
                    pendingVerification.forEach{ pendingVerificationInfo ->
                        if(pendingVerificationInfo.id == debitAccount.id && pendingVerificationInfo.type == "debit") {
                            item.description = pendingVerificationInfo.message
                        }
                    }
                    unverifiedDebitItems.add(item)
                }
            }

            // Only one group is returned, by priority. For example, with no non-canceled accounts,
            // one canceled ACH account and two canceled debit cards, only the single ACH item is
            // returned.
            return when {
                verifiedItems.isNotEmpty() -> verifiedItems
                unverifiedAchItems.isNotEmpty() -> unverifiedAchItems
                unverifiedDebitItems.isNotEmpty() -> unverifiedDebitItems
                else -> emptyList()
            }
        }

    }

    fun hasPendingAch(): Boolean {
        // A null list counts as having no pending entries, because null == true is false.
        return this.pendingVerification?.any { entry -> entry.type == "ach" } == true
    }

    fun hasPendingDebit(): Boolean {
        return this.pendingVerification?.any { entry -> entry.type == "debit" } == true
    }

    /**
     * Checks only whether either list has a first element, not isCanceled, so a canceled account
     * still counts.
     */
    fun hasAnyValidFundingAccount(): Boolean {
        val firstValidAch = this.achAccounts?.firstOrNull()
        val firstValidDebit = this.debitAccounts?.firstOrNull()
        return firstValidAch != null || firstValidDebit != null
    }

    fun hasAchAccount(): Boolean {
        return !(this.achAccounts.isNullOrEmpty())
    }
}
