/*
 * Models filter list rows: a section heading, or a group of filters, each with a title, dashboard
 * id and selection flag.
 */
package me.greenlight.activity.child.filters

sealed interface FiltersListItem {
    data class SectionTitle(val title: String) : FiltersListItem

    data class SectionFilters(val filters: List<FilterItem>) : FiltersListItem {
        data class FilterItem(val title: String, val dashboardId: String, val isSelected: Boolean)
    }
}
