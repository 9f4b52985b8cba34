/*
 * Provides two fixed composable lambdas that draw shimmering placeholder blocks: a centered title
 * bar above a full-width block, and a padded, start-aligned column with a title bar over a block
 * of LargeBoxHeight. Each block chains size, then padding, then a rounded clip, then shimmer. That
 * order keeps the shimmer inside the inset, rounded area.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

@Suppress("ObjectPropertyName")
object ComposableSingletonsLoadingSkeleton {
    /**
     * In the centered variant, the Md spacers add a gap above the title bar and another gap
     * between the title bar and the lower block.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Element.Space.Vertical.Md()
            // For the title bar, the width comes from TitleBoxHeight and the height from the
            // theme's lg spacing, with corners rounded by the sm spacing.
            Box(
                Modifier
                    .width(TitleBoxHeight)
                    .height(GLUiTheme.spacing.lg)
                    .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                    .shimmer(),
            )
            Element.Space.Vertical.Md()
            // Padding follows height, so it eats into SmallBoxHeight: the shimmer shows a block
            // inset by md on every side and 2×md shorter than SmallBoxHeight.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(SmallBoxHeight)
                    .padding(
                        top = GLUiTheme.spacing.md,
                        start = GLUiTheme.spacing.md,
                        end = GLUiTheme.spacing.md,
                        bottom = GLUiTheme.spacing.md,
                    )
                    .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                    .shimmer(),
            )
        }
    }

    /**
     * In the start-aligned variant, the md padding sits on the column, so it insets both boxes as
     * one group rather than each box on its own.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    top = GLUiTheme.spacing.md,
                    start = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md,
                    bottom = GLUiTheme.spacing.md,
                ),
        ) {
            Box(
                Modifier
                    .width(TitleBoxHeight)
                    .height(GLUiTheme.spacing.lg)
                    .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                    .shimmer(),
            )
            Element.Space.Vertical.Md()
            // Only top padding follows the height, so the shimmer starts md below the box top and
            // is md shorter than LargeBoxHeight.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(LargeBoxHeight)
                    .padding(top = GLUiTheme.spacing.md)
                    .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                    .shimmer(),
            )
        }
    }
}
