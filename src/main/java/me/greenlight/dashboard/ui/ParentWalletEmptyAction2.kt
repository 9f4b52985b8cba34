/*
 * Another private, stateless () -> Unit object whose invoke is empty.
 */
package me.greenlight.dashboard.ui

private object ParentWalletEmptyAction2: () -> Unit {
    override fun invoke() { }
}
