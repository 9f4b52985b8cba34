/*
 * Wraps any content in a box that reacts to pull-down gestures and draws a themed refresh
 * indicator at the top center. The caller owns the refreshing flag: the remembered state only
 * reports a completed pull back through refresh, and the indicator shows whatever refreshing
 * currently says. When enabled is false the gesture is ignored. The preview renders it fixed in
 * the refreshing state.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefresh(
    refreshing: Boolean,
    refresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val pullRefreshState = rememberPullRefreshState(refreshing, { refresh() })

    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState, enabled = enabled),
    ) {
        content()

        // The indicator comes after content, so it draws on top of it; scale = false keeps it full
        // size instead of growing and shrinking as it is pulled.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = GLUiTheme.colors.primarySurface,
            contentColor = GLUiTheme.colors.primary,
            scale = false
        )
    }
}

@Preview
@Composable
fun PullToRefreshPreview() {
    GLUiTheme {
        PullRefresh(
            refreshing = true,
            refresh = {},
        ) {
            Text(
                text = "Hello World",
            )
        }
    }
}
