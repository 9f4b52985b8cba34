package me.greenlight.plan.v2.downgradeplanwarning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

// Restarts the view model collection each time the lifecycle reaches the given state
suspend fun LifecycleOwner.uiRepeatOnStart(
    state: Lifecycle.State,
    viewModel: DowngradePlanWarningViewModel,
) = this.lifecycle.repeatOnLifecycle(state) {
    // The child coroutine is cancelled whenever the lifecycle falls below the given state, so UI
    // updates stop while not visible and collection starts over on return.
    launch {
        viewModel.uiFlow.collect {
            with(DowngradePlanWarningUiUpdater) { it.update() }
        }
    }
}
