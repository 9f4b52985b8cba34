/*
 * Wraps a filter-click callback as a function object that passes each clicked filter item straight
 * through.
 */
package me.greenlight.activity.child

import me.greenlight.activity.child.filters.FiltersListItem

internal class FilterClickForwarder(
    private val onFilterClick: (FiltersListItem.SectionFilters.FilterItem) -> Unit,
) : (FiltersListItem.SectionFilters.FilterItem) -> Unit {
    override fun invoke(item: FiltersListItem.SectionFilters.FilterItem) {
        onFilterClick(item)
    }
}
