/*
 * Action with only an id, registered under the "openAllowanceModule" key in the dashboard parsers.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenAllowanceModule(override val id: String) : SDUiAction
