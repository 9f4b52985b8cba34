/*
 * Action that carries only the id SDUiAction requires and nothing else.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenFamilyCashCardPrequalified(
    override val id: String,
) : SDUiAction
