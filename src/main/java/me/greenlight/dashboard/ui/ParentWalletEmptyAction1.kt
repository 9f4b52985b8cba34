/*
 * Private singleton no-argument callback; invoking it does nothing and returns Unit.
 */
package me.greenlight.dashboard.ui

private object ParentWalletEmptyAction1: () -> Unit {
    override fun invoke() { }
}
