/*
 * Sealed root for one-off events sent to RetryFailedOperationFragment, whose handleSideEffect
 * ignores them.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment

sealed class RetryFailedOperationSideEffect
