/*
 * Ignores any UiEventRequest it receives; the lambda body is empty.
 */
package me.greenlight.debit.ui.cardmanagement

import me.greenlight.debit.ui.UiEventRequest

internal val ComposableSingletonsParentCardManagementScreenKt5_1: (UiEventRequest) -> Unit = {}
