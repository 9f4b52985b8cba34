/*
 * Forwards each new text string to AddGoalViewModel.onAmountTextChange, as a (String) -> Unit.
 */
package me.greenlight.ssg.save.goal.add

internal class OnAmountTextChangeAction(
    private val viewModel: AddGoalViewModel,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.onAmountTextChange(newText)
    }
}
