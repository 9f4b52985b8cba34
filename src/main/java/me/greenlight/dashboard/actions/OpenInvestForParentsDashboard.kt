/*
 * Action that holds just the required id; it carries no parameters.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenInvestForParentsDashboard(
    override val id: String,
) : SDUiAction
