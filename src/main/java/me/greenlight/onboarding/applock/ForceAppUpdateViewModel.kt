/*
 * Turns the update-button action into a store-opening side effect. It starts from the single
 * data-free state and never changes it.
 */
package me.greenlight.onboarding.applock

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.util.ApplicationUtil

/**
 * schedulersProvider is only passed through to MVIViewModel, together with the fixed initial
 * state.
 */
class ForceAppUpdateViewModel @Inject constructor(schedulersProvider: SchedulersProvider) : MVIViewModel<ForceAppUpdateAction, ForceAppUpdateState, ForceAppUpdateSideEffect>(
    ForceAppUpdateState,
    schedulersProvider
) {
    override fun handleUserAction(action: ForceAppUpdateAction, currentState: ForceAppUpdateState) {
        when (action) {
            // The store info is looked up on every click, so each tap emits a new side effect.
            ForceAppUpdateAction.UpdateButtonClicked -> emitSideEffect(ForceAppUpdateSideEffect.OpenManufacturerStore(ApplicationUtil.getManufacturerStoreInfo()))
        }
    }
}
