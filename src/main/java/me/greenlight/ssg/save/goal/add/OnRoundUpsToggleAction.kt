/*
 * Exposes AddGoalViewModel.onRoundUpsToggled as a () -> Unit, calling it once per invocation.
 */
package me.greenlight.ssg.save.goal.add

internal class OnRoundUpsToggleAction(
    private val viewModel: AddGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRoundUpsToggled()
    }
}
