/*
 * Renders a full-width row with a remote image on the left and two label/value stat lines on the
 * right, separated by a horizontal divider. The StatSheet object's invoke operator lets callers
 * write StatSheet(...) with a default empty Modifier. It forwards every argument to the top-level
 * StatSheet composable, whose modifier has no default. Private previews render the same sample
 * values, both bare and inside a flat card, under the default and dark color sets.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import me.greenlight.learn.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

object StatSheet {
  @Composable
  operator fun invoke(
    imageUrl: String,
    stat1Label: String,
    stat1: String,
    stat2Label: String,
    stat2: String,
    modifier: Modifier = Modifier,
  ) = StatSheet(imageUrl, stat1Label, stat1, stat2Label, stat2, modifier)
}

@Composable
fun StatSheet(
    imageUrl: String,
    stat1Label: String,
    stat1: String,
    stat2Label: String,
    stat2: String,
    modifier: Modifier,
) {
    // Min intrinsic height makes the row as tall as its children's minimum intrinsic height. The
    // image's fillMaxHeight then stretches to that height, which follows the stats column, instead
    // of being measured against the parent's height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Fixed at the learn_dp_127 width, so the image never competes with the text for
        // horizontal space.
        Element.remoteImage(
            imageUrl,
            null,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.learn_dp_127))
                .fillMaxHeight(),
        )

        // Row measures the fixed-width image first, so fillMaxWidth here takes only the width left
        // over. The md padding insets both stat lines on every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the label all width not used by the spacer and value, which
                // keeps the value pressed against the row's end.
                Element.Text.Title5(
                    text = stat1Label,
                    modifier = Modifier.weight(1f)
                )
                Element.Space.Horizontal.Md()
                Element.Text.Title5(
                    text = stat1,
                )
            }

            // Vertical md padding around the divider spaces the two stat lines apart.
            Element.Line.Horizontal(modifier = Modifier.padding(vertical = GLUiTheme.spacing.md))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Same weighting as the first line, so both values end at the same edge.
                Element.Text.Title5(
                    text = stat2Label,
                    modifier = Modifier.weight(1f)
                )
                Element.Space.Horizontal.Md()
                Element.Text.Title5(
                    text = stat2,
                    )
            }
        }
    }
}

@GLUiPreview
@Composable
private fun StatSheetInCardPreview() = GLUiTheme {
    // Wrapping in a flat card shows the sheet on a card surface, with fillMaxWidth spanning the
    // card.
    Element.Card.Flat {
        StatSheet(
            imageUrl = "https://picsum.photos/seed/picsum2/789/789",
            stat1Label = "Jan 2022",
            modifier = Modifier.fillMaxWidth(),
            stat1 = "300000",
            stat2Label = "Feb 2022",
            stat2 = "500000",
        )
    }
}

@GLUiPreview
@Composable
private fun StatSheetPreview() = GLUiTheme {
    StatSheet(
        imageUrl = "https://picsum.photos/seed/picsum2/789/789",
        stat1Label = "Jan 2022",
        modifier = Modifier.fillMaxWidth(),
        stat1 = "300000",
        stat2Label = "Feb 2022",
        stat2 = "500000",
    )
}

@GLUiDarkPreview
@Composable
private fun DarkModeStatSheetInCardPreview() = GLUiTheme(greenlightDarkColors()) {
    Element.Card.Flat {
        StatSheet(
            imageUrl = "https://picsum.photos/seed/picsum2/789/789",
            stat1Label = "Jan 2022",
            modifier = Modifier.fillMaxWidth(),
            stat1 = "300000",
            stat2Label = "Feb 2022",
            stat2 = "500000",
        )
    }
}

@GLUiDarkPreview
@Composable
private fun DarkModeStatSheetPreview() = GLUiTheme(greenlightDarkColors()) {
    StatSheet(
        imageUrl = "https://picsum.photos/seed/picsum2/789/789",
        stat1Label = "Jan 2022",
        modifier = Modifier.fillMaxWidth(),
        stat1 = "300000",
        stat2Label = "Feb 2022",
        stat2 = "500000",
    )
}
