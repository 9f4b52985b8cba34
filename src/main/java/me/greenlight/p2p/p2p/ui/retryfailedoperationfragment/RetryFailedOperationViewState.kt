/*
 * Field-less singleton used as this screen's only view state, so every state of this type is the
 * same value.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment

object RetryFailedOperationViewState
