/*
 * Action carrying only its identifier, with no further payload fields.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenSpendModule(
    override val id: String
) : SDUiAction
