/*
 * Handles a chosen filter by asking the view model to load history for that item's dashboard id,
 * then hides the filters bottom sheet through the shared flag.
 */
package me.greenlight.activity.child

import androidx.compose.runtime.MutableState
import me.greenlight.activity.child.filters.FiltersListItem

internal class FilterItemSelectedAction(
    private val viewModel: ChildTransactionsViewModel,
    private val showFiltersBottomSheet: MutableState<Boolean>,
) : (FiltersListItem.SectionFilters.FilterItem) -> Unit {
    override fun invoke(clickedFilterItem: FiltersListItem.SectionFilters.FilterItem) {
        viewModel.loadChildTransactionHistory(clickedFilterItem.dashboardId)
        showFiltersBottomSheet.value = false
    }
}
