/*
 * Ignores any UiEventRequest; Kt18 passes it as its event callback.
 */
package me.greenlight.debit.ui.cardmanagement

import me.greenlight.debit.ui.UiEventRequest

internal val ComposableSingletonsParentCardManagementScreenKt18_1: (UiEventRequest) -> Unit = {}
