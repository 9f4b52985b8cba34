/*
 * Renders a navigation tab in two sizes, each showing an icon and a one-line caption that change
 * with the selection flag. Sm stacks the icon above the caption, and Md places them side by side.
 * Both draw the shared rounded bar indicator at the top, but only when selected. A selected tab
 * uses the selected icon and the onPrimarySurface color; an unselected one uses the other icon and
 * the subdued color. The caller owns the selection state, and these composables only read it.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

public object Tab {

    @Composable
    internal fun Sm(
        iconUnselected: Icon,
        iconSelected: Icon,
        title: String,
        isSelected: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // IntrinsicSize.Max sizes the column to its children's maximum intrinsic height, so the
        // outer padding and indicator wrap the content tightly.
        Column(
            modifier = modifier
                .padding(horizontal = GLUiTheme.spacing.sm)
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The indicator is the column's first child, so it sits above the icon; without it, an
            // unselected tab's content starts at the top with no indicator-height offset.
            if (isSelected) {
                SelectedTabIndicator()
            }
            Column(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = GLUiTheme.spacing.sm),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val color = if (isSelected) {
                    GLUiTheme.colors.onPrimarySurface
                } else {
                    GLUiTheme.colors.onPrimarySurfaceSubdued
                }
                val icon = if (isSelected) iconSelected else iconUnselected
                // The icon is tinted directly, while the caption below reads LocalContentColor, so
                // the provider is what keeps the text the same color as the icon.
                icon.Sm(tint = color)
                Element.Space.Vertical.Xxs()
                CompositionLocalProvider(
                    LocalContentColor provides color,
                ) {
                    // A title longer than the tab width is cut to one line ending in an ellipsis,
                    // not wrapped.
                    Element.Text.Caption(
                        title,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    @Composable
    internal fun Md(
        iconUnselected: Icon,
        iconSelected: Icon,
        title: String,
        isSelected: Boolean,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isSelected) {
                // Horizontal md padding narrows the bar, so it spans less than the full width of
                // the row below it.
                SelectedTabIndicator(
                    Modifier.padding(
                        horizontal = GLUiTheme.spacing.md,
                        vertical = 0.dp,
                    )
                )
            }
            // Unlike Sm, the icon and caption share one row here, separated by a horizontal Sm
            // spacer and centered on both axes.
            Row(
                modifier = Modifier.padding(GLUiTheme.spacing.sm),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val color = if (isSelected) {
                    GLUiTheme.colors.onPrimarySurface
                } else {
                    GLUiTheme.colors.onPrimarySurfaceSubdued
                }
                val icon = if (isSelected) iconSelected else iconUnselected
                icon.Sm(tint = color)
                Element.Space.Horizontal.Sm()
                CompositionLocalProvider(
                    LocalContentColor provides color,
                ) {
                    Element.Text.Caption(
                        title,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    @Composable
    private fun SelectedTabIndicator(
        modifier: Modifier = Modifier,
    ) {
        // The bar is xs tall with only its bottom corners rounded by sm, so its top edge stays
        // flat against the tab's top.
        TabRowDefaults.Indicator(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = GLUiTheme.spacing.sm,
                        bottomEnd = GLUiTheme.spacing.sm
                    )
                ),
            height = GLUiTheme.spacing.xs,
            color = GLUiTheme.colors.tertiary,
        )
    }
}
