/*
 * Logs a child transaction history impression each time the owner's lifecycle reaches the given
 * state, passing the view model's selected filter.
 */
package me.greenlight.activity.child

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import me.greenlight.activity.ActivityAnalytics
import me.greenlight.platform.foundation.Analytics

internal suspend fun impressChildTransactionHistoryOnResume(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    analytics: Analytics,
    viewModel: ChildTransactionsViewModel,
) {
    // This call suspends until the lifecycle is destroyed, and the selected filter is read anew on
    // each entry.
    owner.lifecycle.repeatOnLifecycle(state) {
        ActivityAnalytics.impressChildTransactionHistory(
            analytics = analytics,
            selectedFilter = viewModel.selectedFilter,
        )
    }
}
