/*
 * Supplies a visible loading overlay with a fixed label, plus that overlay wrapped in Screen, as
 * reusable composable values.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable

import me.greenlight.ui.Screen

internal object ComposableSingletonsLoadingOverlayKt {
    internal val `lambda-1` =
        @Composable {
            FullScreenLoadingOverlay(true, "Preview Loading")
        }

    internal val `lambda-2` =
        @Composable {
            Screen(content = `lambda-1`)
        }
}
