/*
 * Provides the empty handler passed as ApprovalCard.Request's second argument.
 */
package me.greenlight.dashboard.ui

internal val ApprovalCardLambda8Callback2: () -> Unit =
    { }
