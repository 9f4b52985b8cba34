package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Largest size, 32.dp, that a custom image in the top bar may take.
 */
val CustomImageMaxSize: Dp = 32.dp

@Composable
fun TopNavBarCloseIconPreview() {
    // Wrapped in GLUiTheme so Screen renders with the theme's tokens, as it would inside the app.
    GLUiTheme {
        Screen()
    }
}

@Composable
fun TopNavBarCloseCustomImagePreview() {
    GLUiTheme {
        Screen()
    }
}

@Composable
fun TopNavBarCloseButtonPreview() {
    GLUiTheme {
        Screen()
    }
}

@Composable
fun TopNavBarCloseButtonWithIconPreview() {
    GLUiTheme {
        Screen()
    }
}

/**
 * Horizontal spacers used in the top bar layout.
 */
@Composable
private fun InterImageSpacer() {
    Element.Space.Horizontal.Lg()
}

@Composable
private fun TopBarTitleEndSpacer() {
    Element.Space.Horizontal.Sm()
}

@Composable
private fun TopBarEndSpacer() {
    Element.Space.Horizontal.Md()
}
