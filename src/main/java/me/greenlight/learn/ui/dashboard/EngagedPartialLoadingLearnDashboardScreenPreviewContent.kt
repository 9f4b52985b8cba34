/*
 * Composes LearnDashboardScreen around one LearnDashboardState held from construction, with the
 * invoke operator letting the instance be called as a composable.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class EngagedPartialLoadingLearnDashboardScreenPreviewContent(
    data: LearnDashboardState,
) {
    private val data: LearnDashboardState = data

    @Composable
    operator fun invoke() {
        // Built only on first composition; recompositions reuse this holder rather than rereading
        // data.
        val state = remember { mutableStateOf(data) }
        LearnDashboardScreen(
            state = state,
        )
    }
}
