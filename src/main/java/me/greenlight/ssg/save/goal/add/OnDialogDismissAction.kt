/*
 * Exposes AddGoalViewModel.onDialogDismiss as a () -> Unit for callers expecting a plain function.
 */
package me.greenlight.ssg.save.goal.add

internal class OnDialogDismissAction(
    private val viewModel: AddGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogDismiss()
    }
}
