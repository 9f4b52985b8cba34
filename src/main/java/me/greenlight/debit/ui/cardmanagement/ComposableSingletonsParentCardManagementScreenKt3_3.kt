/*
 * Ignores any Event it receives; Kt3 passes it as uiEventResultHandler.
 */
package me.greenlight.debit.ui.cardmanagement

internal val ComposableSingletonsParentCardManagementScreenKt3_3: (CardManagementViewModel.Event) -> Unit =
    {}
