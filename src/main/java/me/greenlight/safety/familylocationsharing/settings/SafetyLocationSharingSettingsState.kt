/*
 * Screen state holding the list of family member toggles, empty by default.
 */
package me.greenlight.safety.familylocationsharing.settings

import me.greenlight.safety.familylocationsharing.settings.adapter.FamilyMemberToggle

data class SafetyLocationSharingSettingsState(
    val items: List<FamilyMemberToggle> = emptyList(),
)
