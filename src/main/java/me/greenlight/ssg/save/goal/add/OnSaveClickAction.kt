/*
 * Exposes AddGoalViewModel.onSaveClick as a () -> Unit, calling it once per invocation.
 */
package me.greenlight.ssg.save.goal.add

internal class OnSaveClickAction(
    private val viewModel: AddGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveClick()
    }
}
