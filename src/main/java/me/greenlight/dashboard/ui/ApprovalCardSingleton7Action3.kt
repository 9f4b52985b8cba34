/*
 * No-op action object; each call to invoke simply returns Unit.
 */
package me.greenlight.dashboard.ui

internal object ApprovalCardSingleton7Action3 : () -> Unit {
    override fun invoke() = Unit
}
