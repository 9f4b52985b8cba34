package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * A full screen empty state: the image, a header and a body, centred, and a primary button under
 * them when showButton is set.
 */
@Composable
fun Empty(
    header: String,
    body: String,
    buttonText: String,
    buttonAction: () -> Unit,
    modifier: Modifier = Modifier,
    image: (@Composable () -> Unit)? = null,
    showButton: Boolean = true,
) {
    Column(
        modifier = modifier.padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        image?.invoke()
        Element.Text.Title4(header, textAlign = TextAlign.Center)
        Element.Text.Body2(body, textAlign = TextAlign.Center)
        if (showButton) {
            Element.Button.Primary.Full(text = buttonText, onClick = buttonAction)
        }
    }
}
