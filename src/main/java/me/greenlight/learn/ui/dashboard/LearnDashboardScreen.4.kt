/*
 * Renders the learn dashboard screen inside GLUiTheme with fixed states and a lesson click handler
 * that does nothing: one state comes from previewLearnDashboardUiState(), the other is built
 * inline with no progress.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun EngagedLearnDashboardScreenPreview() {
    GLUiTheme {
        // Supplies the state from previewLearnDashboardUiState() and ignores lesson clicks.
        LearnDashboardScreen(
            uiState = previewLearnDashboardUiState(),
            onLessonClick = {},
        )
    }
}

@Composable
private fun EmptyLearnDashboardScreenPreview() {
    GLUiTheme {
        LearnDashboardScreen(
            uiState = LearnDashboardUiState(
                primaryPathway = LearningPathway.MoneyMastery,
                hub = MoneyHubUiState(
                    label = LearningPathway.MoneyHub.displayName,
                    progressLabel = "0% complete",
                    canContinue = false,
                ),
                journeySummary = emptyMap(),
                inProgressProgram = null,
                hasSeenFeaturedCourse = true,
                weeklyQuizzesCompleted = 0,
                weeklyQuizTarget = 5,
                totalXp = 0,
                currentStreak = 0,
                bestStreak = 0,
                activeMission = emptyList(),
                suggestedLessons = emptyList(),
            ),
            onLessonClick = {},
        )
    }
}
