package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Each preview is private and wraps its content in GLUiTheme, so any theme tokens it reads come
 * from that theme.
 */
@Composable
private fun ProductCardPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardIllustratedPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithImagePreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithoutDetailsPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithActionPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardEngagedPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardEngagedWithBadgePreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardEngagedDetailsDecoratedPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardEngagedWithProgressPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardPlaceholderPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardPlaceholderDarkPreview() {
    // Only this preview passes greenlightDarkColors(); every other preview calls GLUiTheme with
    // its default arguments, so the placeholder is the one state shown against the dark palette.
    GLUiTheme(greenlightDarkColors()) { }
}

@Composable
private fun ProductCardsGridPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithActionListPreview() {
    GLUiTheme {
    }
}
