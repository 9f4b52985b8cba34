/*
 * Relays a save click to the view model's onSaveClick handler.
 */
package me.greenlight.ssg.save.goal.edit

internal class SaveClick( private val receiver: EditGoalViewModel ) : Function0<Unit> {
    override fun invoke() {
        receiver.onSaveClick()
    }
}
