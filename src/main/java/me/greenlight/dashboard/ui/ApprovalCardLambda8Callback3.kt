/*
 * Provides the empty handler passed as ApprovalCard.Request's third argument.
 */
package me.greenlight.dashboard.ui

internal val ApprovalCardLambda8Callback3: () -> Unit =
    { }
