/*
 * Action with only an id, registered under the "openAllowanceOnboarding" key in the dashboard
 * parsers.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenAllowanceOnboarding(override val id: String) : SDUiAction
