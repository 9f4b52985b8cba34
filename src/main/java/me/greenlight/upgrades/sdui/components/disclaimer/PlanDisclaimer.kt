/*
 * Shows a plan disclaimer as a title above caption-sized markdown text, with link taps handed to
 * an optional callback. A private preview fills it with sample footnotes and keeps the last tapped
 * link in Compose state, so it can show that link below the disclaimer.
 */
package me.greenlight.upgrades.sdui.components.disclaimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.sdui.components.markdown.MarkdownText

/**
 * The caller's modifier applies only to the outer Column. The title, a medium vertical gap and the
 * markdown body stack from the top, aligned to the start edge.
 */
@Composable
internal fun PlanDisclaimer(
    modifier: Modifier = Modifier,
    title: String,
    disclaimerText: String,
    onLinkClicked: ((String) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Body2(
            text = title
        )

        Element.Space.Vertical.Md()

        // The default and link colors are the same subdued color, so links do not differ from the
        // surrounding caption text by color.
        MarkdownText(
            markdown = disclaimerText,
            style = GLUiTheme.typography.caption,
            defaultColor = GLUiTheme.colors.onScreenSurfaceSubdued,
            linkColor = GLUiTheme.colors.onScreenSurfaceSubdued,
            onLinkClicked = onLinkClicked
        )
    }
}

@Composable
private fun PreviewFooterDisclaimer() {
    // Starts as null, so nothing is echoed until a link is tapped. Using remember keeps the value
    // across recompositions.
    var selectedLink by remember { mutableStateOf<String?>(null) }

    GLUiTheme {
        ColorPreviewTable.Horizontal {
            PlanDisclaimer(
                title = "All plans cover the whole family, up to 5 kids.",
                disclaimerText = """
                    ¹See [Brightpath's Terms of Service](https://brightpath.example/terms-of-service) for details on earnings limits and how to qualify. Subject to change at any time.

                    ²Cell phone and purchase protection provided by [Northfield Assurance Company Inc.](https://northfield-assurance.example/) Cell phone protection is not available to residents of New York.

                    ³Requires mobile data or a WiFi connection, and access to sensory and motion data from cell phone to utilize family location sharing, SOS alerts, crash detection, and driving report features.
                    """.trimIndent(),
                onLinkClicked = { selectedLink = it }
            )

            // Shows the most recently tapped URL. Each new tap replaces the earlier one.
            selectedLink?.let {
                Element.Text.Body2(text = it)
            }
        }
    }
}
