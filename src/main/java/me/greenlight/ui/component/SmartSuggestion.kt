package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * A suggestion card: the header image from its URL, the title, subtitle and body, and a text
 * button with the call to action. With showCloseButton, a close icon sits on the image's corner.
 */
@Composable
fun Component.SmartSuggestion(
    title: String,
    subTitle: String,
    body: String,
    ctaText: String,
    headerImage: String?,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Icon? = null,
    showCloseButton: Boolean = true,
) {
    Column(modifier = modifier) {
        Box {
            RemoteImage(
                url = headerImage,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f),
            )
            if (showCloseButton) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(GLUiTheme.spacing.sm)
                        .clickable(onClick = onCloseClick),
                ) {
                    Icon.X.Sm()
                }
            }
        }
        Column(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
        ) {
            Element.Text.Title4(title)
            Element.Text.Body2(subTitle)
            if (body.isNotEmpty()) {
                Element.Text.Caption(body)
            }
            Row {
                Element.Button.Text.Small(text = ctaText, onClick = onCtaClick, icon = icon)
            }
        }
    }
}
