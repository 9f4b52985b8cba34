/*
 * Exposes AddGoalViewModel.onRefreshClick as a () -> Unit, calling it once per invocation.
 */
package me.greenlight.ssg.save.goal.add

internal class OnRefreshClickAction(
    private val viewModel: AddGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRefreshClick()
    }
}
