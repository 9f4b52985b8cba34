/*
 * Holds one reward history entry as display strings, plus an optional status and type. Every field
 * has a default, so an empty entry can be built.
 */
package me.greenlight.credit.home.cashrewards.history

import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryStatus
import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType

data class CreditRewardsHistory(
	val fundName: String = "",
	val date: String = "",
	val status: CreditRewardEntryStatus? = null,
	val amount: String = "",
	val type: CreditRewardEntryType? = null,
)
