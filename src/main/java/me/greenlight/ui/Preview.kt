/*
 * Provides preview scaffolding: two wrappers put content under GLUiTheme with the greenlight light
 * or dark color set, and a deprecated table renders the same content side by side under each set.
 * The table stacks an optional title above a row of two equally weighted panels. Each panel reads
 * its surface color and padding from the theme wrapping it, so the two sides differ only by
 * palette.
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
import me.greenlight.ui.token.greenlightDarkColors
import me.greenlight.ui.token.greenlightLightColors

/**
 * Any GLUiTheme.colors lookup inside content resolves to the light color set.
 */
@Composable
fun GLUiThemeLight(
    content: @Composable () -> Unit,
) = GLUiTheme(colors = greenlightLightColors()) { content() }

/**
 * Same as the light wrapper but supplies the dark color set.
 */
@Composable
fun GLUiThemeDark(
    content: @Composable () -> Unit,
) = GLUiTheme(colors = greenlightDarkColors()) { content() }

/**
 * This method is deprecated, for further usage consider [Horizontal].
 */
@Composable
@Deprecated("This method is deprecated in favor of ColorPreviewTable.Horizontal()")
fun ColorPreviewTable(
    modifier: Modifier = Modifier,
    title: String? = null,
    elementsSpacedBy: Dp =
        GLUiTheme.spacing.md,
    dark: (@Composable ColumnScope.() -> Unit)? = null,
    light: @Composable ColumnScope.() -> Unit,
) = Surface(
    color = GLUiTheme.colors.screenSurface, modifier =
        modifier,
) {
    // The outer Surface's screenSurface color and the elementsSpacedBy default come from the
    // caller's theme, not from either wrapper below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is drawn only when non-null and is centered on its own, despite the column's
        // Start alignment.
        title?.let {
            Element.Text.Title1(text = it, modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The wrapper must enclose the Surface so that primarySurface resolves to the light
            // palette.
            GLUiThemeLight {
                // Both panels take weight 1f, so a 400dp row gives each 200dp.
                Surface(
                    color = GLUiTheme.colors.primarySurface,
                    modifier = Modifier.weight(
                        1f,
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(
                            GLUiTheme.spacing.md,
                        ),
                        verticalArrangement = Arrangement.spacedBy(elementsSpacedBy),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        light()
                    }
                }
            }
            // The wrapper must enclose the Surface so that primarySurface resolves to the dark
            // palette.
            GLUiThemeDark {
                Surface(
                    color = GLUiTheme.colors.primarySurface,
                    modifier = Modifier.weight(
                        1f,
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(
                            GLUiTheme.spacing.md,
                        ),
                        verticalArrangement = Arrangement.spacedBy(elementsSpacedBy),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Falls back to the light content when no dark content is given
                        (dark ?: light)()
                    }
                }
            }
        }
    }
}
