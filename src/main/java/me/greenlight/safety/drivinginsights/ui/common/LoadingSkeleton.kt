/*
 * Draws a loading placeholder: a column with one title-height surface followed by large surfaces,
 * each filled with the theme's screen-surface colour, plus a preview that renders it.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Number of large placeholder surfaces drawn under the title surface.
 */
private const val REPEAT_COUNT = 2
internal val SmallBoxHeight = 136.dp
internal val LargeBoxHeight = 260.dp
internal val TitleBoxHeight = 80.dp

@Composable
fun LoadingSkeleton() {
    val skeletonModifier =
        Modifier
    Column() {
        Surface(
            modifier = skeletonModifier,
            color = GLUiTheme.colors.screenSurface,
            content = {
                Box(modifier = Modifier.height(TitleBoxHeight).fillMaxWidth())
            }
        )
        // With REPEAT_COUNT at 2, the column stacks 80 dp + 2 × 260 dp = 600 dp of placeholder
        // height.
        repeat(REPEAT_COUNT) {
            Surface(
                modifier = skeletonModifier,
                color = GLUiTheme.colors.screenSurface,
                content = {
                    Box(modifier = Modifier.height(LargeBoxHeight).fillMaxWidth())
                }
            )
        }
    }
}

@Preview
@Composable
fun LoadingSkeletonPreview() {
    LoadingSkeleton()
}
