/*
 * Turns a delete click into a call to the view model's onClickDelete.
 */
package me.greenlight.ssg.save.goal.edit

internal class ClickDelete( private val receiver: EditGoalViewModel ) : Function0<Unit> {
    override fun invoke() {
        receiver.onClickDelete()
    }
}
