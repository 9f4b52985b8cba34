/*
 * Models the two row kinds the allocations adapter shows: a payment allocation that wraps its
 * data, and a single invest-setup row that carries no data.
 */
package me.greenlight.allowance.allowanceallocationsadapter

import me.greenlight.allowance.AllowancePaymentAllocation

sealed class AllowanceAllocationsAdapterItem {

  fun isPaymentAllocationItem() = this is PaymentAllocationItem
  fun isInvestSetupItem() = this is InvestSetupItem

  object InvestSetupItem :
    AllowanceAllocationsAdapterItem()

  data class PaymentAllocationItem(val data: AllowancePaymentAllocation) : AllowanceAllocationsAdapterItem()
}
