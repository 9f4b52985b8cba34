/*
 * Holds the chores hub screen state; with every default, ChoresHubViewState() has no profiles, tab
 * 0 and person selection shown.
 */
package me.greenlight.earn.features.choresHub.data.contracts

import me.greenlight.earn.features.choresHub.data.model.ChildProfile

data class ChoresHubViewState(
    var selectedTabIndex: Int = 0,
    val childProfiles: List<ChildProfile> = emptyList(),
    val showPersonSelection: Boolean = true,
    val uiEvent: ChoresHubEvent? = null,
)
