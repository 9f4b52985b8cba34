/*
 * Sealed root for actions given to RetryFailedOperationViewModel.handleUserAction, which does
 * nothing with them.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment

sealed class RetryFailedOperationUserAction
