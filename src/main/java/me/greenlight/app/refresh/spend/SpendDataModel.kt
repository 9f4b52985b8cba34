/*
 * Holds the two payloads that the reducer pushes to the view through the UI model's subjects:
 * spend-anywhere balances with their rule summaries, and a newly added store, which may be null
 * when none was added.
 */
package me.greenlight.app.refresh.spend

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule

sealed class SpendDataModel {

  data class SpendAnywhereDataModel(
    val fullSpendBalance: BigDecimal,
    val spendAnywhereAmount: BigDecimal,
    val rules: List<SpendingRuleSummary>
  ) : SpendDataModel()

  data class NewlyAddedStoreDataModel(val store: SpendingRule?) : SpendDataModel()
}
