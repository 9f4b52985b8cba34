/*
 * Maps each click on the input field, which carries only Unit, to the single ClickInputField
 * action.
 */
package me.greenlight.app.refresh.movemoney.ui

import io.reactivex.functions.Function
import me.greenlight.app.refresh.movemoney.MoveMoneyAction

object InputClicksMapper : Function<Unit, MoveMoneyAction.ClickInputField> {
    override fun apply(it: Unit): MoveMoneyAction.ClickInputField = MoveMoneyAction.ClickInputField
}
