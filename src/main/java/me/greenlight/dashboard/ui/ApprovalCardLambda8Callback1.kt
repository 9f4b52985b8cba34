/*
 * Provides the empty handler passed as ApprovalCard.Request's first argument.
 */
package me.greenlight.dashboard.ui

internal val ApprovalCardLambda8Callback1: () -> Unit =
    { }
