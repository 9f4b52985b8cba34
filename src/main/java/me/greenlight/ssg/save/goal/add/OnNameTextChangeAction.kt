/*
 * Forwards each new text string to AddGoalViewModel.onNameTextChange, as a (String) -> Unit.
 */
package me.greenlight.ssg.save.goal.add

internal class OnNameTextChangeAction(
    private val viewModel: AddGoalViewModel,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.onNameTextChange(newText)
    }
}
