/*
 * Action with only an id, registered under the "openAddChild" key in the dashboard parsers.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenAddChild(override val id: String) : SDUiAction
