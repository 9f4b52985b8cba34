/*
 * Maps each remove-image click, which carries only Unit, to the single ClickRemoveImage comments
 * action.
 */
package me.greenlight.app.refresh.movemoney.ui

import io.reactivex.functions.Function
import me.greenlight.app.refresh.movemoney.MoveMoneyAction

object RemoveImageClickMapper : Function<Unit, MoveMoneyAction.Comments.ClickRemoveImage> {
    override fun apply(t: Unit): MoveMoneyAction.Comments.ClickRemoveImage =
        MoveMoneyAction.Comments.ClickRemoveImage
}
