/*
 * Maps any Unit event, such as a click, to the single ClickInputField action.
 */
package me.greenlight.movemoney.v1.ui

import me.greenlight.movemoney.v1.MoveMoneyAction

object InputClickMapper: (Unit) -> MoveMoneyAction.ClickInputField {

    override fun invoke(unit: Unit): MoveMoneyAction.ClickInputField {
        return MoveMoneyAction.ClickInputField
    }

}
