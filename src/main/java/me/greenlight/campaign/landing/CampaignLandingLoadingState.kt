/*
 * Draws a skeleton placeholder for the campaign landing screen while it loads. It stacks shimmer
 * rectangles of fixed sizes top to bottom, with theme spacers between them.
 * CampaignLandingLoadingState builds the whole column and calls StepLoadingLine three times for
 * the rows that pair a square icon with two text lines. Only the caller's modifier comes in from
 * outside, and every size is hard-coded here. The preview wraps the screen in GLUiTheme, which
 * supplies the surface color the card reads.
 */
package me.greenlight.campaign.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.campaign.R
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CampaignLandingLoadingState(
    modifier: Modifier = Modifier,
) {
    // The string is resolved during composition and captured by the semantics lambda below,
    // because a string resource cannot be read inside that lambda.
    val progressBarSemantics = stringResource(R.string.campaign_landing_cd_loading)
    // The single content description is set on the outer column, and mergeDescendants = false
    // keeps the shimmer children out of it, so accessibility reports one loading description for
    // the whole placeholder.
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            this.contentDescription = progressBarSemantics
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the tallest block: 180 dp high and full width, at the top of the column.
        Component.rectangleShimmerItem(
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth()
        )
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier.size(width = 200.dp, height = 38.dp)
        )
        Element.Space.Vertical.Xs()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        )
        Element.Space.Vertical.Xs()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        )
        Element.Space.Vertical.Xs()
        Component.rectangleShimmerItem(
            modifier = Modifier.size(
                width = 100.dp,
                height = 20.dp
            )
        )
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        )
        // These two spacers stack, so the gap here is Xs plus Md rather than a single token size.
        Element.Space.Vertical.Xs()
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
        )
        Element.Space.Vertical.Sm()
        // The rows differ only in lastLineWidth (100, 30 and 180 dp), so their second lines end at
        // different points.
        StepLoadingLine(iconSize = 20.dp, lastLineWidth = 100.dp)
        Element.Space.Vertical.Md()
        StepLoadingLine(iconSize = 20.dp, lastLineWidth = 30.dp)
        Element.Space.Vertical.Md()
        StepLoadingLine(iconSize = 20.dp, lastLineWidth = 180.dp)
        Element.Space.Vertical.Sm()
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier.size(
                width = 200.dp,
                height = 20.dp
            )
        )
        Element.Space.Vertical.Sm()
        // The card uses 16 dp corners and the theme's primarySurface color instead of a shimmer
        // item, and it has empty content.
        val shape = RoundedCornerShape(size = 16.dp)
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            backgroundColor = GLUiTheme.colors.primarySurface,
            content = {}
        )
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        )
    }
}

/**
 * Lays out a square shimmer of iconSize, a Md spacer, and a column holding a full-width 20 dp line
 * above a line of lastLineWidth. Because the row measures its children in order, the inner
 * column's fillMaxWidth takes only the width the icon and spacer leave.
 */
@Composable
fun StepLoadingLine(
    iconSize: Dp,
    lastLineWidth: Dp,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Component.rectangleShimmerItem(
            modifier = Modifier.size(width = iconSize, height = iconSize)
        )
        Element.Space.Horizontal.Md()
        Column() {
            Component.rectangleShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            )
            Element.Space.Vertical.Xs()
            Component.rectangleShimmerItem(
                modifier = Modifier.size(width = lastLineWidth, height = 20.dp)
            )
        }
    }
}

/**
 * Renders the placeholder inside GLUiTheme so GLUiTheme.colors resolves in the tooling preview.
 */
@Preview
@Composable
private fun CampaignLandingLoadingStatePreview() {
    GLUiTheme {
        CampaignLandingLoadingState()
    }
}
