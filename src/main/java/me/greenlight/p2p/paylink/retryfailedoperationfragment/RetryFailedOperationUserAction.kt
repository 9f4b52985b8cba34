/*
 * Sealed root for user actions the fragment passes to the view model.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment

sealed class RetryFailedOperationUserAction
