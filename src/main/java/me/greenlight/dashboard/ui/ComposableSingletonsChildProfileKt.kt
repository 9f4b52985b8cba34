package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable

/**
 * Capture-free composable lambdas used by ChildProfile.kt.
 */
object ComposableSingletonsChildProfileKt {
    /**
     * Passes null first and an empty lambda last.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable { ChildProfile(null, "Jessica", {}) }
}
