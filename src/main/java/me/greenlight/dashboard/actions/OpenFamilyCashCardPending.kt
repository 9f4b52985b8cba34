/*
 * Server-driven action that carries only its id and no further payload fields.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenFamilyCashCardPending(
    override val id: String,
) : SDUiAction
