/*
 * Bundles an allocation list with one position in it and a percentage value.
 */
package me.greenlight.allowance

data class AllowanceAllocationUpdate(
    val allocations: List<AllowancePaymentAllocation>,
    val allocationPosition: Int,
    val allocationPercentage: Int
)
