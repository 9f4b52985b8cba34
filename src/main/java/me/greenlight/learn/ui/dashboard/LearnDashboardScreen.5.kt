/*
 * Renders the Learn dashboard in Android Studio previews by pairing a theme with sample state and
 * handing it to a per-state content composable. The engaged and empty previews all go through the
 * engaged content composable with different sample data. The error and loading previews take the
 * engaged sample state, replace its view state, and draw it on a themed surface.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

// Preview composables that render the dashboard in its engaged, empty, error
// and loading states, in light and dark themes.

@FlowPreview
@ExperimentalCoroutinesApi
@Composable
@Preview
private fun EngagedNoCompletedLessonsLearnDashboardScreenPreview() {
    // GLUiTheme with no argument gives the light palette; the dark previews pass
    // greenlightDarkColors() instead.
    GLUiTheme {
        EngagedLearnDashboardScreenPreviewContent(
            state = engagedUserStateNoCompletedLessons()
        )
    }
}

@FlowPreview
@ExperimentalCoroutinesApi
@Composable
@Preview
private fun EngagedLearnDashboardScreenDarkModePreview() {
    GLUiTheme(greenlightDarkColors()) {
        EngagedLearnDashboardScreenPreviewContent(
            state = PreviewData.engagedUserState()
        )
    }
}

@FlowPreview
@ExperimentalCoroutinesApi
@Composable
@Preview
private fun EmptyLearnDashboardScreenDarkModePreview() {
    GLUiTheme(greenlightDarkColors()) {
        // The empty case uses the engaged content composable too, so only the sample state makes
        // it empty.
        EngagedLearnDashboardScreenPreviewContent(
            state = PreviewData.emptyDashboardUserState()
        )
    }
}

@FlowPreview
@ExperimentalCoroutinesApi
@Composable
@Preview
private fun EngagedNoCompletedLessonsLearnDashboardScreenDarkModePreview() {
    GLUiTheme(greenlightDarkColors()) {
        EngagedLearnDashboardScreenPreviewContent(
            state = engagedUserStateNoCompletedLessons()
        )
    }
}

@Composable
@Preview
private fun ErrorLearnDashboardScreenPreview() {
    // copy sets its first constructor parameter to ERROR and keeps the rest of the engaged sample
    // data.
    val state = PreviewData.engagedUserState().copy(LearnDashboardViewState.ERROR)
    GLUiTheme {
        // Unlike the engaged previews, the error and loading content sits on an explicit
        // screenSurface background.
        Surface(GLUiTheme.colors.screenSurface) {
            ErrorLearnDashboardScreenPreviewContent(
                state
            )
        }
    }
}

@Composable
@Preview
private fun ErrorLearnDashboardScreenDarkModePreview() {
    val state = PreviewData.engagedUserState().copy(LearnDashboardViewState.ERROR)
    GLUiTheme(greenlightDarkColors()) {
        Surface(GLUiTheme.colors.screenSurface) {
            // The dark error preview calls its own dark-mode content composable rather than the
            // light one.
            ErrorLearnDashboardScreenDarkModePreviewContent(
                state
            )
        }
    }
}

@Composable
@Preview
private fun LoadingLearnDashboardScreenPreview() {
    val state = PreviewData.engagedUserState().copy(LearnDashboardViewState.LOADING)
    GLUiTheme {
        Surface(GLUiTheme.colors.screenSurface) {
            LoadingLearnDashboardScreenPreviewContent(
                state
            )
        }
    }
}
