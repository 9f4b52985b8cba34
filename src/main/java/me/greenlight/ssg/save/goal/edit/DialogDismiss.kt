/*
 * Reports a dialog dismissal to the view model through onDialogDismiss.
 */
package me.greenlight.ssg.save.goal.edit

internal class DialogDismiss ( private val receiver: EditGoalViewModel ) : Function0<Unit> {
    override fun invoke() {
        receiver.onDialogDismiss()
    }
}
