/*
 * Renders one piece of composable content twice, once inside GLUiThemeLight and once inside
 * GLUiThemeDark, so the two can be compared. Horizontal places the two renderings side by side and
 * Vertical stacks them. Both pass through Scaffold, which puts an optional title above the panels
 * on the screenSurface color. Each panel is drawn by Content on the primarySurface color. Light is
 * placed before dark in both layouts.
 */
package me.greenlight.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

@Suppress("FunctionNaming")
object ColorPreviewTable {

    /**
     * Outer frame shared by both layouts; the title, when present, sits above whatever content
     * draws.
     */
    @Composable
    private fun Scaffold(
        modifier: Modifier = Modifier,
        title: String? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier,
            color = GLUiTheme.colors.screenSurface,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title adds nothing, so the panels start at the top edge.
                title?.let {
                    // The title is centred on its own, while the rest of the column stays
                    // start-aligned.
                    Element.Text.Title1(modifier = Modifier.align(Alignment.CenterHorizontally), text = it)
                }
                content()
            }
        }
    }

    /**
     * Draws one panel: md padding on every side, and children centred with elementsSpacedBy
     * between them.
     */
    @Composable
    private fun Content(
        modifier: Modifier = Modifier,
        elementsSpacedBy: Dp = GLUiTheme.spacing.md,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Surface(modifier = modifier, color = GLUiTheme.colors.primarySurface) {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.spacedBy(elementsSpacedBy),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }

    @Composable
    fun Horizontal(
        modifier: Modifier = Modifier,
        title: String? = null,
        elementsSpacedBy: Dp = GLUiTheme.spacing.md,
        dark: (@Composable ColumnScope.() -> Unit)? = null,
        light: @Composable ColumnScope.() -> Unit,
    ) {
        Scaffold(modifier = modifier, title = title) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                GLUiThemeLight {
                    // Both panels get weight 1f, so the row's width is split equally between them;
                    // a 400dp row gives each panel 200dp.
                    Content(
                        modifier = Modifier.weight(1f),
                        elementsSpacedBy = elementsSpacedBy,
                        content = light,
                    )
                }
                GLUiThemeDark {
                    Content(
                        modifier = Modifier.weight(1f),
                        elementsSpacedBy = elementsSpacedBy,
                        content = dark ?: light,
                    )
                }
            }
        }
    }

    @Composable
    fun Vertical(
        modifier: Modifier = Modifier,
        title: String? = null,
        elementsSpacedBy: Dp = GLUiTheme.spacing.md,
        dark: (@Composable ColumnScope.() -> Unit)? = null,
        light: @Composable ColumnScope.() -> Unit,
    ) {
        Scaffold(modifier = modifier, title = title) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GLUiThemeLight {
                    // No weight here, so each panel is only as tall as its content, and the light
                    // panel sits above the dark one.
                    Content(
                        elementsSpacedBy = elementsSpacedBy,
                        content = light,
                    )
                }
                GLUiThemeDark {
                    Content(
                        elementsSpacedBy = elementsSpacedBy,
                        content = dark ?: light,
                    )
                }
            }
        }
    }
}
