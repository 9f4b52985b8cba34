/*
 * Wraps the allocation list with a position index, -1 unless given.
 */
package me.greenlight.allowance

data class AllowancePaymentAllocations(
    val allocations: List<AllowancePaymentAllocation>,
    val allocationPosition: Int = -1
)
