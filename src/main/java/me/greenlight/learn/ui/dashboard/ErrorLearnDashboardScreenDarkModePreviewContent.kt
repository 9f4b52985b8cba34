/*
 * Renders LearnDashboardScreen from a LearnDashboardState fixed at construction, called through
 * the composable invoke operator.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class ErrorLearnDashboardScreenDarkModePreviewContent(
    data: LearnDashboardState,
) {
    private val data: LearnDashboardState = data

    @Composable
    operator fun invoke() {
        // Remembered once per composition, so later recompositions keep this holder and its
        // current value.
        val state = remember { mutableStateOf(data) }
        LearnDashboardScreen(
            state = state,
        )
    }
}
