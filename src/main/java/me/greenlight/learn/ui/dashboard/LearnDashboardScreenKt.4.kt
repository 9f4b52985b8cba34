/*
 * Renders the learn dashboard in loading states for the Compose preview pane. Each function takes
 * a canned user state from PreviewData, changes only its view state with copy, and draws the
 * result inside GLUiTheme and a Surface. The functions come in pairs: the dark one passes
 * greenlightDarkColors(), the other keeps GLUiTheme's default colors. No state is shared, so each
 * preview builds its own.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Preview
@Composable
private fun LoadingLearnDashboardScreenDarkModePreview() {

    val data = PreviewData.engagedUserState()
    // copy keeps every other field of the engaged state, so only the view mode differs from the
    // base preview data.
    val learnDashboardState = data.copy(
        viewState = LearnDashboardViewState.LOADING
    )

    GLUiTheme(colors = greenlightDarkColors()) {

        // GLUiTheme.colors is read inside the theme block, so screenSurface comes from the dark
        // colors passed above.
        Surface(color = GLUiTheme.colors.screenSurface) {

            LoadingLearnDashboardScreenDarkModePreviewContent(learnDashboardState = learnDashboardState)
        }
    }
}

@Preview
@Composable
private fun EngagedPartialLoadingLearnDashboardScreenPreview() {

    val data = PreviewData.engagedUserState()
    // PARTIAL_LOADING is applied to the engaged state here, unlike the full LOADING preview above.
    val learnDashboardState = data.copy(
        viewState = LearnDashboardViewState.PARTIAL_LOADING,
    )

    GLUiTheme {

        Surface(color = GLUiTheme.colors.screenSurface) {

            EngagedPartialLoadingLearnDashboardScreenPreviewContent(
                learnDashboardState = learnDashboardState,
            )
        }
    }
}


@Preview
@Composable
private fun EngagedPartialLoadingLearnDashboardScreenDarkModePreview() {

    val data = PreviewData.engagedUserState()
    val learnDashboardState = data.copy(
        viewState = LearnDashboardViewState.PARTIAL_LOADING,
    )

    GLUiTheme(colors = greenlightDarkColors()) {

        Surface(color = GLUiTheme.colors.screenSurface) {

            EngagedPartialLoadingLearnDashboardScreenDarkModePreviewContent(learnDashboardState = learnDashboardState)
        }
    }
}

@Preview
@Composable
private fun EmptyPartialLoadingLearnDashboardScreenPreview() {
    // Uses the empty user state as the base, so partial loading is previewed without engaged data.
    val data = PreviewData.emptyUserState()
    val learnDashboardState = data.copy(
        viewState = LearnDashboardViewState.PARTIAL_LOADING
    )

    GLUiTheme {

        Surface(color = GLUiTheme.colors.screenSurface) {
            EmptyPartialLoadingLearnDashboardScreenPreviewContent(learnDashboardState = learnDashboardState)
        }
    }
}

@Preview
@Composable
private fun EmptyPartialLoadingLearnDashboardScreenDarkModePreview() {
    val data = PreviewData.emptyUserState()
    val learnDashboardState = data.copy(
        viewState = LearnDashboardViewState.PARTIAL_LOADING
    )

    // Same state as the preview above, drawn with the dark color set.
    GLUiTheme(colors = greenlightDarkColors()) {

        Surface(color = GLUiTheme.colors.screenSurface) {

            EmptyPartialLoadingLearnDashboardScreenDarkModePreviewContent(learnDashboardState = learnDashboardState)
        }
    }
}
