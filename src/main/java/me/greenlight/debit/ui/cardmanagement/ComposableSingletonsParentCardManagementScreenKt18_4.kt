/*
 * Does nothing when called; Kt18 passes it as openUrl.
 */
package me.greenlight.debit.ui.cardmanagement

internal val ComposableSingletonsParentCardManagementScreenKt18_4: () -> Unit = {}
