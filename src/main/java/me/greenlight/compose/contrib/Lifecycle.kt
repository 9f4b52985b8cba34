/*
 * Composable helpers that run a suspend block each time the owner's lifecycle reaches a given
 * state; the start and resume variants pass STARTED and RESUMED.
 */
package me.greenlight.compose.contrib

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Composable
public inline fun LifecycleOwner.RepeatOnLifecycle(
    state: Lifecycle.State,
    key: Any? = Unit,
    noinline block: suspend () -> Unit
) {
    // The effect cancels and relaunches when key changes; the default Unit keeps one effect for as
    // long as the call stays in the composition.
    LaunchedEffect(key) {
        // repeatOnLifecycle starts block when the state is reached, cancels it when the lifecycle
        // falls below that state, and starts it again when the state is reached once more.
        lifecycle.repeatOnLifecycle(state) {
            block()
        }
    }
}

@Composable
public inline fun LifecycleOwner.RepeatOnStart(key: Any? = Unit, noinline block: suspend () -> Unit) =
    RepeatOnLifecycle(Lifecycle.State.STARTED, key, block)

@Composable
public inline fun LifecycleOwner.RepeatOnResume(key: Any? = Unit, noinline block: suspend () -> Unit) =
    RepeatOnLifecycle(Lifecycle.State.RESUMED, key, block)
