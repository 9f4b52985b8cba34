/*
 * Ignores any UserActionEvent; Kt18 passes it as processEvent.
 */
package me.greenlight.debit.ui.cardmanagement

internal val ComposableSingletonsParentCardManagementScreenKt18_2: (CardManagementViewModel.UserActionEvent) -> Unit =
    {}
