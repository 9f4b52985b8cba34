/*
 * Passes an event id to the view model so that it clears that event.
 */
package me.greenlight.ssg.save.goal.edit

internal class ClearEvent ( private val receiver: EditGoalViewModel ) : Function1<Long, Unit> {
    override fun invoke( eventId: Long ) {
        receiver.clearEvent( eventId )
    }
}
