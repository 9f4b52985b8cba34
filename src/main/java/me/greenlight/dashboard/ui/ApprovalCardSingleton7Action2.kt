/*
 * Singleton function object whose invoke does nothing and returns Unit.
 */
package me.greenlight.dashboard.ui

internal object ApprovalCardSingleton7Action2 : () -> Unit {
    override fun invoke() = Unit
}
