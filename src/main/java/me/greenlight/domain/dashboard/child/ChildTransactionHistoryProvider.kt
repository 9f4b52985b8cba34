/*
 * Builds the child transaction history screen from a recent-activity click state, using
 * spend_anywhere when the category is null and -1 when the rule id is null.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState

internal class ChildTransactionHistoryProvider(
    private val ui: ChildHomeFragmentSDUi,
    private val state: DashboardState,
) : () -> Fragment {
    /**
     * Callers must pass a ClickRecentActivityModule state, since any other state fails the cast;
     * the cast also smart-casts state, so paymentRuleId is read without a second cast.
     */
    override fun invoke(): Fragment =
        ui
            .childTransactionHistoryFactory
            .createChildTransactionHistoryScreen(
                ((state as DashboardState.ClickRecentActivityModule).paymentCategory ?: "spend_anywhere"),
                state.paymentRuleId ?: -1,
            )
}
