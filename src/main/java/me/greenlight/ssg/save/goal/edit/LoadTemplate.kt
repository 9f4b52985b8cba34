/*
 * Asks the view model to load its template each time it is invoked.
 */
package me.greenlight.ssg.save.goal.edit

internal class LoadTemplate ( private val receiver: EditGoalViewModel ) : Function0<Unit> {
    override fun invoke() {
        receiver.loadTemplate()
    }
}
