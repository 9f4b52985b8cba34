/*
 * Calls viewModel.load(true) each time the owner's lifecycle reaches the given state, and suspends
 * until that lifecycle is destroyed.
 */
package me.greenlight.ssg.save.boosts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun repeatLoadOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    viewModel: BoostViewModel,
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        viewModel.load(true)
    }
}
