/*
 * Builds the child's transaction history screen through the host ChildDashboardFragment's factory,
 * using the category and rule id from a recent-activity click state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState

internal class RecentActivityScreen(
  private val fragment: ChildDashboardFragment,
  private val state: DashboardState,
) : () -> Fragment {
  override fun invoke(): Fragment {
    val transactionState = state as DashboardState.ClickRecentActivityModule
    // A null category falls back to spend_anywhere and a null rule id to -1. Any state other than
    // ClickRecentActivityModule fails the cast.
    return fragment.childTransactionHistoryFactory.createChildTransactionHistoryScreen(
      transactionState.paymentCategory ?: "spend_anywhere",
      transactionState.paymentRuleId ?: -1,
    )
  }
}
