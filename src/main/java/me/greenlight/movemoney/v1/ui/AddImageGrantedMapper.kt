/*
 * Maps a granted flag to a move-money action: true gives the add-image click action, false gives
 * Noop.
 */
package me.greenlight.movemoney.v1.ui

import me.greenlight.movemoney.v1.MoveMoneyAction

object AddImageGrantedMapper : (Boolean) -> MoveMoneyAction {
    override fun invoke(granted: Boolean): MoveMoneyAction {
        return if (granted) {
            MoveMoneyAction.Comments.ClickAddImage
        } else {
            MoveMoneyAction.Noop
        }
    }

}
