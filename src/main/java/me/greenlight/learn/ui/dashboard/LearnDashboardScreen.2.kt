package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.token.GLUiTheme

// Shimmer placeholders shown while the dashboard content is loading.
@Composable
private fun LearnDashboardStateLoading(
    modifier: Modifier = Modifier,
) {
    val colums = 2
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(start = GLUiTheme.spacing.lg, top = GLUiTheme.spacing.lg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each pass draws one Row holding a single weighted shimmer, so this stacks two 105dp
        // placeholders vertically rather than placing them side by side.
        repeat(colums) {
            Row(Modifier) {
                RectangleShimmerItem(
                    modifier = modifier
                        .weight(1f)
                        .height(105.dp),
                )
                // This trailing spacer stands in for end padding, since the column pads only start
                // and top.
                Element.Space.Horizontal.Lg()

            }
            Element.Space.Vertical.Lg()
        }
        LoadingTopicSection()
        Element.Space.Vertical.Lg()
        // Three lesson placeholders follow the topic placeholder, each with vertical spacing after
        // it.
        repeat(3) {
            LoadingLessonSection()
            Element.Space.Vertical.Lg()
        }
    }

}

@Composable
private fun LearnDashboardStateError(
    modifier: Modifier = Modifier,
    onClickRefresh: () -> Unit = {},
    onClickContact: () -> Unit = {}
) {
    // Both callbacks default to no-ops, so the buttons do nothing unless handlers are passed.
    Component.Error.Connection(
        primaryOnClick = onClickRefresh,
        secondaryOnClick = onClickContact,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    )
}
