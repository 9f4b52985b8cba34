/*
 * Sealed root for one-off effects the view model sends to the fragment.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment

sealed class RetryFailedOperationSideEffect
