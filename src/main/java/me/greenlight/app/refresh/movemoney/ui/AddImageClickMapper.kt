/*
 * Turns a permission result into a move-money action: a grant becomes the add-image click, and a
 * denial becomes Noop.
 */
package me.greenlight.app.refresh.movemoney.ui

import io.reactivex.functions.Function
import me.greenlight.app.refresh.movemoney.MoveMoneyAction

object AddImageClickMapper : Function<Boolean, MoveMoneyAction> {
    override fun apply(granted: Boolean): MoveMoneyAction =
        if (granted) MoveMoneyAction.Comments.ClickAddImage
        else MoveMoneyAction.Noop
}
