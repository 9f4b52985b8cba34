/*
 * Exposes AddGoalViewModel.onDialogConfirm as a () -> Unit for callers expecting a plain function.
 */
package me.greenlight.ssg.save.goal.add

internal class OnDialogConfirmAction(
    private val viewModel: AddGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogConfirm()
    }
}
