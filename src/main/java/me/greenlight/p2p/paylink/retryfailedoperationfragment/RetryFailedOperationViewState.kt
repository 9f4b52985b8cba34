/*
 * A stateless singleton, so it is both the initial and the only possible view state value.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment

object RetryFailedOperationViewState
