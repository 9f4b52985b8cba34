/*
 * SDUiAction whose payload names one spend control by controlId, kept apart from the action's own
 * id.
 */
package me.greenlight.ssg.spend.dashboard.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

data class DeleteSpendControl(
	override val id: String,
	val controlId: String,
) : SDUiAction
