package me.greenlight.ui.element

import androidx.compose.runtime.Composable

/** Extracted composable lambdas from Icon.kt. */
@Composable
internal fun ComposableSingletonsIconKt1() {
    // Takes no parameters, so any colour comes from the surrounding composition.
    Icon.Calendar.Sm()
}
