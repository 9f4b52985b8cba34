/*
 * Server-driven action whose only field is the id required by SDUiAction.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenFLS(
    override val id: String
) : SDUiAction
