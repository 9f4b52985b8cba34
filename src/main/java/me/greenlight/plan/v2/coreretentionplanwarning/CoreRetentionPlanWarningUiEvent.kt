/*
 * Sealed root, so this screen's UI events form a closed set that can be matched exhaustively.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import me.greenlight.ui.event.UiEvent

sealed class CoreRetentionPlanWarningUiEvent : UiEvent()
