/*
 * Renders a tappable card with two value and description pairs side by side, split by a vertical
 * line, plus a preview that fills it with sample amounts. DetailsCard is an object with an invoke
 * operator, so callers write DetailsCard(...) like an ordinary composable function. Heights, gaps,
 * colours and text styles all come from GLUiTheme, and the preview wraps the card in GLUiTheme and
 * a primary Surface.
 */
package me.greenlight.accountsHub.components.detailsCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Vertical

@Composable
@Preview
private fun DetailsCardPreview() {
    GLUiTheme {
        Surface(color = GLUiTheme.colors.primarySurface) {
            DetailsCard(
                value1 = "$62.94",
                description1 = "Spend Anywhere",
                value2 = "$20.00",
                description2 = "Spending categories",
                onClick = {}
            )
        }
    }
}

object DetailsCard {

    /**
     * The caller's modifier goes only on the outer full-width Column, which centres the card
     * horizontally. The click handler sits on the card itself, so taps on the empty width beside
     * the card are ignored.
     */
    @Composable
    operator fun invoke(
        value1: String,
        description1: String,
        value2: String,
        description2: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Element.Card.Secondary(
                modifier = Modifier.clickable { onClick() }
            ) {
                // The row has a fixed height of spacing.xxl, and the divider below uses the same
                // value, so the line runs the full height of the row.
                Row(
                    modifier = Modifier.height(GLUiTheme.spacing.xxl),
                    horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.padding(end = GLUiTheme.spacing.md),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The value is shown in the larger Title4 style, with its description
                        // below in subdued body2 text.
                        Element.Text.Title4(value1)
                        Text(
                            text = description1,
                            style = GLUiTheme.typography.body2,
                            color = GLUiTheme.colors.onPrimarySurfaceSubdued
                        )
                    }
                    Element.Line.Vertical(
                        modifier = Modifier.height(GLUiTheme.spacing.xxl)
                    )
                    Column(
                        modifier = Modifier.padding(start = GLUiTheme.spacing.md),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Element.Text.Title4(value2)
                        Text(
                            text = description2,
                            style = GLUiTheme.typography.body2,
                            color = GLUiTheme.colors.onPrimarySurfaceSubdued
                        )
                    }
                }
            }
        }
    }
}
