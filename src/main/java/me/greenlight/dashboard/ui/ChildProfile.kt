/*
 * Draws a 144dp rounded card for a child's dashboard profile: a remote avatar image fills the card
 * under a vertical dark-teal gradient, with the headline in white and a settings icon button along
 * the bottom edge. The gradient runs from transparent at the top to the overlay colour at the
 * bottom, which keeps the white headline readable over the image.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.dashboard.R
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.DarkTeal190
import me.greenlight.ui.token.White100

/**
 * Half-opacity overlay, used when an avatar URL is present, so a photo behind the headline is
 * darkened more strongly.
 */
private val ImageGradientOverlayColor = DarkTeal190.copy(alpha = 0.5f)

/**
 * Lighter overlay used when the URL is null and only the fallback colour shows behind the
 * headline.
 */
private val NoImageGradientOverlayColor = DarkTeal190.copy(alpha = 0.2f)

@Composable
fun ChildProfile(
    avatarUrl: String?,
    headline: String,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping after sizing rounds the corners of both the image and its gradient, since both draw
    // inside this box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(144.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null URL selects the 0.2 alpha colour; any non-null URL selects 0.5, even if the image
        // later fails to load.
        val gradientColor = if (avatarUrl != null) {
            ImageGradientOverlayColor
        } else {
            NoImageGradientOverlayColor
        }
        // GLUiTheme's tertiary colour is passed as the error painter, so a failed load still
        // leaves a tinted background under the text.
        Element.remoteImage(
            url = avatarUrl,
            contentDescription = stringResource(id = R.string.cd_child_profile_image),
            error = ColorPainter(color = GLUiTheme.colors.tertiary),
            modifier = Modifier
                .drawWithContent(
                    remember<ContentDrawScope.() -> Unit>(gradientColor) {
                        {
                            // The image is drawn first so the gradient rectangle lands on top of
                            // it.
                            drawContent()
                            drawRect(
                                Brush.verticalGradient(listOf(Color.Transparent, gradientColor)),
                            )
                        }
                    },
                )
                .fillMaxSize(),
        )
        // Aligned to the box's bottom; the end padding is 20dp against 16dp at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the headline gets White100. The settings button keeps the surrounding content
            // colour.
            CompositionLocalProvider(
                LocalContentColor provides White100,
            ) {
                // A weight of 1 gives the headline all width left after the spacer and button,
                // pushing the button to the row's end.
                Element.Text.Display2(
                    text = headline,
                    modifier = Modifier.weight(
                        weight = 1f,
                    ),
                )
            }
            Element.Space.Horizontal.Sm()
            // The test tag lets UI tests find this button.
            Element.Button.Icon(
                icon = Icon.Settings,
                onClick = onSettingsClick,
                modifier = Modifier.testTag("dashboard:childTab:settingsButton"),
                accessibilityLabel = stringResource(id = R.string.cd_open_child_settings),
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ChildProfilePreview() {
    GLUiTheme {
    }
}
