/*
 * Forwards a dialog confirmation, tagged with its DialogType, to the view model's onDialogConfirm
 * handler.
 */
package me.greenlight.ssg.save.goal.edit

internal class DialogConfirm(
    private val receiver: EditGoalViewModel
) : Function1< EditGoalViewModel.DialogType, Unit> {
    override fun invoke( dialogType: EditGoalViewModel.DialogType ) {
        receiver.onDialogConfirm( dialogType )
    }
}
