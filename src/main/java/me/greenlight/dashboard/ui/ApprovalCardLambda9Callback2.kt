/*
 * Holds a shared no-argument handler that returns immediately without effect.
 */
package me.greenlight.dashboard.ui

internal val ApprovalCardLambda9Callback2: () -> Unit =
    { }
