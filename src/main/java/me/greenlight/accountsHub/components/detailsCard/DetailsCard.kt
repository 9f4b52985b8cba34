package me.greenlight.accountsHub.components.detailsCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Preview only: it wraps the card in the theme and a primary surface so colors render as in the
 * app.
 */
@Composable
@Preview
private fun DetailsCardPreview() {
    GLUiTheme {
        Surface(backgroundColor = GLUiTheme.colors.primarySurface) {
            DetailsCard(
                value1 = "$62.94",
                description1 = "Spend Anywhere",
                value2 = "$20.00",
                description2 = "Spending categories",
                onButtonClick = {}
            )
        }
    }
}
