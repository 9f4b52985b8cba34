package me.greenlight.ui.event

import java.util.UUID

/**
 * A one-off event for the UI, queued in [UiEventQueue] until handled. Each instance gets its own
 * [id], so equal events emitted twice are still two events.
 */
abstract class UiEvent {
    val id: Long = UUID.randomUUID().mostSignificantBits
}
