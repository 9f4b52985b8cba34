/*
 * Stateless singleton action: invoking it returns Unit and has no effect.
 */
package me.greenlight.dashboard.ui

internal object ApprovalCardSingleton7Action1 : () -> Unit {
    override fun invoke() = Unit
}
