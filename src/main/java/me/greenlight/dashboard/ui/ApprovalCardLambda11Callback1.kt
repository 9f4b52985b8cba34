/*
 * A singleton no-op callback usable wherever a () -> Unit is expected.
 */
package me.greenlight.dashboard.ui

internal object ApprovalCardLambda11Callback1 : () -> Unit {
    override fun invoke() {
    }
}
