/*
 * Does nothing when called; Kt3 passes it as openUrl.
 */
package me.greenlight.debit.ui.cardmanagement

internal val ComposableSingletonsParentCardManagementScreenKt3_4: () -> Unit = {}
