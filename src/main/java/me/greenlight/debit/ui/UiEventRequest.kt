/*
 * Requests either showing a new DebitUiEvent or marking an event id consumed.
 */
package me.greenlight.debit.ui

sealed class UiEventRequest {
        data class UiEventRequested(
            val event: DebitUiEvent
        ) : UiEventRequest()

        data class UiEventConsumed(
            val uiEventId: Long
        ): UiEventRequest()
    }
