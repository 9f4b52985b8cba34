/*
 * Carries one rewards entry with every field nullable and converts it through toModel into a
 * CreditRewardsEntry, filling each missing field with a fallback.
 */
package me.greenlight.platform.core.data.credit.rewards

import java.util.Date

import me.greenlight.platform.core.data.DtoMapper

data class CreditRewardsEntryDTO(
    val title: String?,
    val type: CreditRewardEntryType?,
    val status: CreditRewardEntryStatus?,
    val impactDatetime: Date?,
    val amount: Double?
) : DtoMapper<CreditRewardsEntry>() {
    /**
     * A missing date becomes the time of conversion.
     */
    override fun toModel() = CreditRewardsEntry(
        title = title ?: "",
        type = type ?: CreditRewardEntryType.STATEMENT_CREDIT,
        status = status ?: CreditRewardEntryStatus.INITIATED,
        impactDatetime = impactDatetime ?: Date(),
        amount = amount ?: 0.0
    )
}
