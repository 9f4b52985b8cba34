/*
 * Draws a shimmer placeholder layout for the round-ups settings screen while it loads, plus a
 * themed preview. All blocks stack top to bottom in one padded column with theme spacing between
 * them, and two constants set the partial widths of the shorter blocks.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * These are fractions of the available width passed to fillMaxWidth, so 0.5f inside a 320 dp
 * content area gives a 160 dp block.
 */
private const val FIFTY_PERCENT = 0.5f
private const val FORTY_PERCENT = 0.4f

@Composable
internal fun RoundUpsSettingsLoadingState(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its constraints apply before the
    // fillMaxSize and horizontal lg padding added here.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    horizontal = GLUiTheme.spacing.lg,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(
            modifier = Modifier.fillMaxWidth().height(GLUiTheme.spacing.xxl),
        )
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(
            modifier = Modifier.height(GLUiTheme.spacing.xxl).fillMaxWidth(FIFTY_PERCENT),
        )
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(
            modifier = Modifier.fillMaxWidth().height(85.dp),
        )
        Element.Space.Vertical.Lg()
        // SpaceBetween spreads whatever width the two blocks and the Xs spacer leave unused into
        // the gaps between them, and each block fills the row's xl height.
        Row(
            modifier = Modifier.height(GLUiTheme.spacing.xl).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Component.rectangleShimmerItem(
                modifier = Modifier.fillMaxWidth(FIFTY_PERCENT).fillMaxHeight(),
            )
            Element.Space.Horizontal.Xs()
            Component.rectangleShimmerItem(
                modifier = Modifier.fillMaxWidth(FORTY_PERCENT).fillMaxHeight(),
            )
        }

        Element.Space.Vertical.Xxl()

        // This draws two identical 56 dp blocks, each followed by an Xxl gap, so the column also
        // ends with trailing space.
        repeat(2) {
            Component.rectangleShimmerItem(
                modifier = Modifier.fillMaxWidth().height(56.dp),
            )

            Element.Space.Vertical.Xxl()
        }
    }
}

/**
 * The loading state reads its sizes from GLUiTheme.spacing, so the preview must wrap it in
 * GLUiTheme.
 */
@Preview
@Composable
@Suppress("ktlint:compose:lambda-param-event-trailing")
private fun ScreenLoadingPreview() {
    GLUiTheme {
        RoundUpsSettingsLoadingState()
    }
}
