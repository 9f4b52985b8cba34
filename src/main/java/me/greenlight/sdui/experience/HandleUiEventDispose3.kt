/*
 * Passes the event's id to onEventHandled on disposal, which happens when the owning effect leaves
 * composition or restarts.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.DisposableEffectResult
import me.greenlight.ui.event.UiEvent

private class HandleUiEventDispose3(
    private val onEventHandled: (Long) -> Unit,
    private val event: UiEvent,
) : DisposableEffectResult {
    override fun dispose() {
        onEventHandled(event.id)
    }
}
