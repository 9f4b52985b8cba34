/*
 * Immutable progress figures for one task category, plus a derived all-done flag.
 */
package me.greenlight.earn.features.tasks.data.models

data class TaskSummaryStatus(
    val hasCompletedSetup: Boolean,
    val hasAnyDueToday: Boolean,
    val incompleteCount: Int,
) {
    /**
     * False when nothing is due today, even with incompleteCount 0; the result is computed once,
     * on first access.
     */
    val isAllDoneToday by lazy {
        hasAnyDueToday && incompleteCount == 0
    }
}
