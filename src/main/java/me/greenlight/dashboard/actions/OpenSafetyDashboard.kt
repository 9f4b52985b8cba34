/*
 * Id-only SDUiAction; the class itself marks the safety dashboard action.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenSafetyDashboard(
    override val id: String
): SDUiAction
