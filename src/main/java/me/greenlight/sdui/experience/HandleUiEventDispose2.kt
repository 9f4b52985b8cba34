/*
 * Calls onEventHandled with the stored event's id when Compose disposes the effect that produced
 * this result.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.DisposableEffectResult
import me.greenlight.ui.event.UiEvent

private class HandleUiEventDispose2(
    private val onEventHandled: (Long) -> Unit,
    private val event: UiEvent,
) : DisposableEffectResult {
    override fun dispose() {
        onEventHandled(event.id)
    }
}
