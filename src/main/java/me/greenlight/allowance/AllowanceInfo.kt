/*
 * Bundles an allowance's total, enabled status, autofunding, schedule, optional next payment date,
 * allocations and payout type into one immutable value.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.AllowancePayoutType

const val DEFAULT_DAY_OF_WEEK = 1;
const val DEFAULT_DAY_OF_MONTH = 1;
data class AllowanceInfo(
    val totalAmount: String,
    val enabledStatus: AllowanceEnabledStatus,
    val autofunding: AllowanceAutofunding,
    val schedule: AllowanceSchedule,
    val nextPaymentDate: String?,
    val paymentAllocations: AllowancePaymentAllocations,
    val payoutType: AllowancePayoutType
)
