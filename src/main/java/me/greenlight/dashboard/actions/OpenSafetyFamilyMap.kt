/*
 * Carries just an id; the type distinguishes the safety family map action.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenSafetyFamilyMap(
    override val id: String
): SDUiAction
