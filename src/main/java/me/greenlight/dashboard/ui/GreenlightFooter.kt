/*
 * Draws a full-width, centered footer: the teal full logo on top, a small vertical gap, then a
 * title-style line of localized text. The caller's modifier is applied first, so width, padding
 * and semantics are added after whatever it already carries.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun GreenlightFooter(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration.GreenlightFullLogoTeal(contentDescription = "")
        // The small spacer is the only gap between the logo and the text; the column adds none.
        Element.Space.Vertical.Sm()
        Element.Text.Title5( stringResource(R.string.greenlight_footer_text))
    }
}

@Preview
@Composable
private fun GreenlightFooterPreview() {
    // The preview renders the footer with its default modifier inside GLUiTheme.
    GLUiTheme {
        GreenlightFooter()
    }
}
