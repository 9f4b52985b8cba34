/*
 * Maps any Unit event to the remove-image comment action.
 */
package me.greenlight.movemoney.v1.ui

import me.greenlight.movemoney.v1.MoveMoneyAction

object RemoveImageClickMapper : (Unit) -> MoveMoneyAction {
    override fun invoke(t: Unit): MoveMoneyAction {
        return MoveMoneyAction.Comments.ClickRemoveImage
    }

}
