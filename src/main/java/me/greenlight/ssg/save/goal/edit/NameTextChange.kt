/*
 * Forwards each name text edit, unchanged, to the view model's onNameTextChange handler.
 */
package me.greenlight.ssg.save.goal.edit

internal class NameTextChange( private val receiver: EditGoalViewModel ) : Function1<String, Unit> {
    override fun invoke( text: String ) {
        receiver.onNameTextChange( text )
    }
}
