/*
 * Sealed base for this screen's events, built on the shared UiEvent.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import me.greenlight.ui.event.UiEvent

sealed class DowngradeToCoreRetentionPlanUiEvent : UiEvent()
