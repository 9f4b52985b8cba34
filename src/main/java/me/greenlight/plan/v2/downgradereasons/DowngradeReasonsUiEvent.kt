/*
 * Sealed base type for the downgrade-reasons screen's one-off UI events.
 */
package me.greenlight.plan.v2.downgradereasons

import me.greenlight.ui.event.UiEvent

sealed class DowngradeReasonsUiEvent : UiEvent()
