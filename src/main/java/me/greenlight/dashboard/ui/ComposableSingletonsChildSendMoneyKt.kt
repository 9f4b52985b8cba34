/*
 * Holds one fixed composable that renders ChildSendMoney for "Katherine" with empty click
 * handlers.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable

/**
 * Capture-free composable lambdas used by ChildSendMoney.kt.
 */
object ComposableSingletonsChildSendMoneyKt {
    internal val lambda_1: @Composable () -> Unit = @Composable { ChildSendMoney("Katherine", "$94.25 spending balance", "Send $", childName = "Katherine", onSendMoneyClick = {}, onClick = {}) }
}
