/*
 * Reports the held event's id to onEventHandled once Compose disposes the effect that returned
 * this result.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.DisposableEffectResult
import me.greenlight.ui.event.UiEvent

private class HandleUiEventDispose1(
    private val onEventHandled: (Long) -> Unit,
    private val event: UiEvent,
) : DisposableEffectResult {
    override fun dispose() {
        onEventHandled(event.id)
    }
}
