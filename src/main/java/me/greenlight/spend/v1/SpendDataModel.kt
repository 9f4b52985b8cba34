/*
 * Payloads pushed to the spend screen apart from the main UI model: either the spend-anywhere
 * balances with their rule summaries, or a store that may be null.
 */
package me.greenlight.spend.v1

import java.math.BigDecimal
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

sealed class SpendDataModel {
    data class SpendAnywhereDataModel(val fullSpendBalance: BigDecimal,
                                      val spendAnywhereAmount: BigDecimal,
                                      val rules: List<SpendingRuleSummary>) : SpendDataModel()
    data class NewlyAddedStoreDataModel(val store: SpendingRule?) : SpendDataModel()
}
