/*
 * Renders a fixed skeleton of shimmer rectangles for the spend control details screen, stacked top
 * to bottom in a padded, full-size column with themed vertical spacers between blocks. The column
 * carries one content description taken from a string resource, giving the whole layout a single
 * accessible label. Fixed-size blocks are centred by the column, while full-width blocks stretch
 * across the padded width. It takes no parameters and holds no state; a private preview wraps it
 * in GLUiTheme.
 */
package me.greenlight.ssg.spend.control.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ssg.R
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun SpendControlDetailsLoadingScreen() {
    // The string is resolved here in the composable scope because stringResource cannot be called
    // inside the non-composable semantics lambda below.
    val layoutDescription = stringResource(id = R.string.ssg_generic_loading_screen)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GLUiTheme.spacing.md)
            .semantics { contentDescription = layoutDescription },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This 56dp square and the two bars after it have fixed sizes, so the column's horizontal
        // centring places them in the middle of the screen.
        val shimmerModifier = Modifier.size(56.dp)
        RectangleShimmerItem(
            modifier = shimmerModifier
        )
        Element.Space.Vertical.Md()
        RectangleShimmerItem(
            modifier = Modifier.size(
                width = 150.dp,
                height = 24.dp,
            )
        )
        Element.Space.Vertical.Sm()
        RectangleShimmerItem(
            modifier = Modifier.size(
                width = 120.dp,
                height = 32.dp,
            )
        )
        Element.Space.Vertical.Xl()
        // This row has no width modifier, but its children use weight(1f). The weighted children
        // make it take the full available width, and each shimmer gets an equal share of what is
        // left after the md gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.Top,
        ) {
            RectangleShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .weight(1f)
            )
            RectangleShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .weight(1f)
            )
        }
        Element.Space.Vertical.Md()
        RectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
        )
        Element.Space.Vertical.Md()
        RectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
        )
        Element.Space.Vertical.Xl()
        // This row fills the width and starts its content at the left. It keeps the 120dp bar
        // left-aligned, where the column alone would centre it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RectangleShimmerItem(
                modifier = Modifier.size(
                    width = 120.dp,
                    height = 24.dp,
                )
            )
        }
        Element.Space.Vertical.Md()
        // Two equal 80dp full-width blocks close the skeleton, separated by an md spacer.
        RectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
        )
        Element.Space.Vertical.Md()
        RectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
        )
    }
}

/**
 * The preview is wrapped in GLUiTheme so the theme spacing and shimmer styling resolve outside the
 * app.
 */
@Preview
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        SpendControlDetailsLoadingScreen()
    }
}
