/*
 * Holds a user's debit, ACH and pending-verification funding data and turns it into display items.
 * fromFundingAccounts copies an API response into this model. toUsableFundingAccountItems builds a
 * titled, iconed item per account, sorts each into a usable, needs-attention or cancelled bucket,
 * and returns only one bucket. The pending-verification list supplies both per-card descriptions
 * and the hasPending checks.
 */
package me.greenlight.data.model

import java.util.LinkedList
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.FundingAccountsResponse
import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.app.wallet.funding.FundingAccountItem

/**
 * Every field is nullable and defaults to null, so an absent list simply contributes no accounts.
 */
data class FundingAccounts(
  val debitAccounts: List<DebitAccountInfo>? = null,
  val achAccounts: List<AchAccountInfo>? = null,
  val pendingVerification: List<PendingVerificationInfo>? = null,
  val requiresDebitBillingAddressApproval: Boolean? = null
) {
  companion object {
    fun fromFundingAccounts(fundingAccountsResponse: FundingAccountsResponse?): FundingAccounts {
      return when (fundingAccountsResponse) {
        // A missing response yields an all-null model, which the conversion and hasPending methods
        // treat as having nothing.
        null -> FundingAccounts()
        else -> FundingAccounts(
          fundingAccountsResponse.debitAccounts,
          fundingAccountsResponse.achAccounts,
          fundingAccountsResponse.pendingVerification,
          fundingAccountsResponse.requiresDebitBillingAddressApproval
        )
      }
    }

    /**
     * When filterId is given, only accounts whose createdById equals it are kept. The result is
     * the first non-empty bucket in the order usable, needs-attention, cancelled. For example, one
     * active card plus two canceled bank accounts returns only the card.
     */
    fun toUsableFundingAccountItems(
      fundingAccounts: FundingAccounts,
      filterId: Int? = null
    ): List<FundingAccountItem> {
      // Defaulting to an empty list lets the per-card lookup below run without null checks.
      val pendingVerification: List<PendingVerificationInfo> = fundingAccounts.pendingVerification
        ?: emptyList()
      val usable: MutableList<FundingAccountItem> =
        LinkedList <FundingAccountItem>()
      val needsAttention: MutableList<FundingAccountItem> =
        LinkedList<FundingAccountItem>()
      val cancelled: MutableList<FundingAccountItem> =
        LinkedList<FundingAccountItem>()
      var achItems = when (filterId) {
        null -> fundingAccounts.achAccounts
        else -> fundingAccounts.achAccounts?.filter { it.createdById() == filterId }
          ?: fundingAccounts.achAccounts
      }
      var debitItems: List<DebitAccountInfo>? = when (filterId) {
        null -> fundingAccounts.debitAccounts
        else -> fundingAccounts.debitAccounts?.filter { it.createdById() == filterId }
          ?: fundingAccounts.debitAccounts
      }
      // Canceled bank accounts go to needsAttention with a prompt to enter transaction amounts;
      // all others are usable.
      achItems?.forEach({ item ->
        var builder: FundingAccountItem.Builder = FundingAccountItem
          .ofType(item)
          .title(String.format("%s (%s)", item.bankName(), item.accountNumberMask()))
          .icon(R.drawable.ic_bank_icon)
        builder = builder.subtitle("Bank Account")
        if (item.isCanceled) {
          builder =
            builder.description("Please log into your online banking or mobile banking app to find the two transactions from greenlight and enter the amounts below.")
          needsAttention.add(builder.build())
        } else {
          usable.add(builder.build())
        }
      })
      debitItems?.forEach({ item ->
        var builder: FundingAccountItem.Builder = FundingAccountItem.ofType(item)
        builder = builder.title(
          String.format(
            "%s (%s)",
            item.type().toUpperCase(),
            item.numberMask()
          )
        ).icon(R.drawable.ic_card_icon)
        builder = builder.subtitle(String.format("Expires: %s", item.expiration()))
        if (item.isCanceled) {
          builder = builder.description("Please check your online bank account for the amounts used to complete your initial load with this debit card.")
          // A pending entry with the same id and type "debit" replaces the default description
          // with its own message; if several match, the last one wins.
          pendingVerification.forEach({ it ->
            if (it.id() == item.id() && it.type() == "debit") {
              builder = builder.description(it.message())
            }
          })
          cancelled.add(builder.build())
        } else {
          usable.add(builder.build())
        }
      })
      // Buckets are never merged, so lower-priority items are dropped whenever a higher bucket has
      // any.
      if (usable.isNotEmpty()) {
        return usable as List<FundingAccountItem>
      } else if (needsAttention.isNotEmpty()) {
        return needsAttention as List<FundingAccountItem>
      } else if (cancelled.isNotEmpty()) {
        return cancelled as List<FundingAccountItem>
      } else {
        return emptyList()
      }
    }
  }

  fun hasPendingAch(): Boolean {
    // Comparing to true maps a null list to false.
    return pendingVerification?.any({ it.type() == "ach" }) == true
  }

  fun hasPendingDebit(): Boolean {
    return pendingVerification?.any({ it.type() == "debit" }) == true
  }

}
