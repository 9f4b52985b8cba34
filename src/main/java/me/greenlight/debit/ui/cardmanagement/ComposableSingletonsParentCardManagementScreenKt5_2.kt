/*
 * Ignores any UserActionEvent it receives; the lambda body is empty.
 */
package me.greenlight.debit.ui.cardmanagement

internal val ComposableSingletonsParentCardManagementScreenKt5_2: (CardManagementViewModel.UserActionEvent) -> Unit =
    {}
