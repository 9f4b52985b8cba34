/*
 * Relays a shared-goal toggle to the view model's onSharedGoalToggled handler.
 */
package me.greenlight.ssg.save.goal.edit

internal class SharedGoalToggled (
    private val receiver: EditGoalViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSharedGoalToggled()
    }
}
