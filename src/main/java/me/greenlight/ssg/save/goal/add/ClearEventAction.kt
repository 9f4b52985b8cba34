/*
 * Exposes AddGoalViewModel.clearEvent as a (Long) -> Unit that passes on the event id.
 */
package me.greenlight.ssg.save.goal.add

internal class ClearEventAction(
    private val viewModel: AddGoalViewModel,
) : (Long) -> Unit {
    override fun invoke(eventId: Long) {
        viewModel.clearEvent(eventId)
    }
}
