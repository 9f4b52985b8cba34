/*
 * Provides fixed-size gaps for Compose layouts as extension functions on the
 * Element.Space.Horizontal and Element.Space.Vertical receivers, with one function per spacing
 * step from xxs to xxl. Each function emits a single Spacer sized by the matching
 * GLUiTheme.spacing value, so gap sizes come from the theme rather than literal dp values.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

@Composable
fun Element.Space.Horizontal.Xxs() {
    // Only the width is set, so this gap adds space along the horizontal axis alone.
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.xxs))
}

@Composable
fun Element.Space.Horizontal.Xs() {
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.xs))
}

@Composable
fun Element.Space.Horizontal.Sm() {
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.sm))
}

@Composable
fun Element.Space.Horizontal.Md() {
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
}

@Composable
fun Element.Space.Horizontal.Lg() {
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.lg))
}

@Composable
fun Element.Space.Horizontal.Xl() {
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.xl))
}

@Composable
fun Element.Space.Horizontal.Xxl() {
    Spacer(modifier = Modifier.width(GLUiTheme.spacing.xxl))
}

@Composable
fun Element.Space.Vertical.Xxs() {
    // The vertical variants mirror the horizontal ones step for step but set only the height.
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.xxs))
}

@Composable
fun Element.Space.Vertical.Xs() {
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.xs))
}

@Composable
fun Element.Space.Vertical.Sm() {
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.sm))
}

@Composable
fun Element.Space.Vertical.Md() {
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
}

@Composable
fun Element.Space.Vertical.Lg() {
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))
}

@Composable
fun Element.Space.Vertical.Xl() {
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.xl))
}

@Composable
fun Element.Space.Vertical.Xxl() {
    Spacer(modifier = Modifier.height(GLUiTheme.spacing.xxl))
}
