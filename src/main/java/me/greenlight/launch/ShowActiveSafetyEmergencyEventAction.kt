/*
 * Deferred callback emitting a side effect that shows the emergency event carried by the captured
 * dispatch.
 */
package me.greenlight.launch

import me.greenlight.safety.ActiveEmergencyEventsUseCase

internal class ShowActiveSafetyEmergencyEventAction(
    private val viewModel: LaunchViewModel,
    private val dispatch: ActiveEmergencyEventsUseCase.OptionalEventDispatch,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless dispatch is the Dispatch subtype.
        viewModel.emitSideEffect(LaunchSideEffect.ShowActiveSafetyEmergencyEvent((dispatch as ActiveEmergencyEventsUseCase.OptionalEventDispatch.Dispatch).emergencyEventDispatch))
    }
}
