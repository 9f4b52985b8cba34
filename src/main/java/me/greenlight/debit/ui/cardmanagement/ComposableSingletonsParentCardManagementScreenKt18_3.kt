/*
 * Ignores any Event it receives; Kt18 passes it as uiEventResultHandler.
 */
package me.greenlight.debit.ui.cardmanagement

internal val ComposableSingletonsParentCardManagementScreenKt18_3: (CardManagementViewModel.Event) -> Unit =
    {}
