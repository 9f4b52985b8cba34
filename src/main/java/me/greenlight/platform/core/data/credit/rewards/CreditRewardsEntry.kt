/*
 * Holds one rewards history entry with every field non-null, while the API returns the DTO form in
 * paged history.
 */
package me.greenlight.platform.core.data.credit.rewards

import java.util.Date

data class CreditRewardsEntry(
    val title: String,
    val type: CreditRewardEntryType,
    val status: CreditRewardEntryStatus,
    val impactDatetime: Date,
    val amount: Double
)
