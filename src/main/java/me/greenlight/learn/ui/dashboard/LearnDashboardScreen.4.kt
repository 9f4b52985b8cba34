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
private fun LoadingLessonSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RectangleShimmerItem(
            modifier
                .width(120.dp)
                .height(GLUiTheme.spacing.md),
        )
        Element.Space.Vertical.Sm()
        Row(verticalAlignment = Alignment.Top) {
            // Three placeholder cards, each a 208 by 140 dp image block over a 104 dp caption bar,
            // stand in for the lesson cards while loading.
            repeat(3) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RectangleShimmerItem(
                        modifier = modifier
                            .width(208.dp)
                            .height(140.dp),
                    )
                    Element.Space.Vertical.Sm()
                    RectangleShimmerItem(
                        modifier = modifier
                            .width(104.dp)
                            .height(GLUiTheme.spacing.md),
                    )
                }
                // The spacer follows every card, including the third, so the row ends with a
                // trailing medium gap rather than ending flush on the last card.
                Element.Space.Horizontal.Md()
            }
        }
    }
}

@Composable
private fun EngagedLearnDashboardScreenPreview() {
    GLUiTheme {
        LearnDashboardScreen(
            uiState = previewLearnDashboardUiState(),
            onLessonClick = {},
        )
    }
}

@Composable
private fun EmptyLearnDashboardScreenPreview() {
    GLUiTheme {
        // Zero progress in every field: no program in progress, 0 of 5 weekly quizzes, no XP or
        // streak, empty missions and suggestions, and continue disabled.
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
