/*
 * Shows a placeholder for an inactive map: a blurred map image with a centred title, subtitle and
 * small call-to-action button drawn on top of it. When it first appears, it tells the optional
 * view model that it was viewed. Two previews render it with each of the two button styles.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.hub.SafetyHubUserAction
import me.greenlight.safety.profile.hub.SafetyHubViewModel
import me.greenlight.ui.element.Body2
import me.greenlight.ui.component.PreviewsGL
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title3
import me.greenlight.ui.token.GLUiTheme

private const val screenHeightFractionDivider = 3
private const val bodyWidthFraction = 0.65f
/**
 * Extra height in dp added to the map height, so the image is 16 dp taller than the map height
 * read from LocalMapHeight.
 */
private const val INACTIVE_MAP_OVERLAP_HEIGHT = 16

@Composable
fun InactiveMap(
    title: String,
    subtitle: String,
    ctaText: String,
    buttonType: String,
    onCtaClick: () -> Unit = {},
    viewModel: SafetyHubViewModel? = null,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so this runs once when the composable enters composition, not on each
    // recomposition. A later change to ctaText does not dispatch again. With no view model, as in
    // the previews, nothing is dispatched.
    LaunchedEffect(Unit) {
        viewModel?.dispatch(SafetyHubUserAction.InActiveMapViewed(ctaText))
    }
    Box(
        modifier = modifier.padding(0.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A decorative background with no content description, so screen readers skip it. Crop
        // scales the image to fill the full width and height, cutting off any overflow.
        Image(
            modifier = Modifier
                .height(LocalMapHeight.current + INACTIVE_MAP_OVERLAP_HEIGHT.dp)
                .fillMaxWidth(),
            painter = painterResource(R.drawable.bg_safety_widget_blurred_map),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // Declared after the image inside the Box, so it draws on top of it, centred over the
        // blurred map.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = GLUiTheme.spacing.lg, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Element.Text.Title3(title, textAlign = TextAlign.Center)
            Element.Space.Vertical.Md()
            Element.Text.Body2(subtitle, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            Element.Space.Vertical.Lg()
            // Needs an exact string match. Any other value, including "primarySmall" or a
            // misspelling, falls through to the primary button.
            if (buttonType == "tertiarySmall") {
                Element.Button.Tertiary.Small(ctaText,
                    onCtaClick,
                )
            } else {
                Element.Button.Primary.Small(ctaText,
                    onCtaClick,
                )
            }
        }
    }
}

/**
 * Leaves onCtaClick and viewModel at their defaults, so clicks do nothing and no viewed action is
 * sent.
 */
@PreviewsGL
@Composable
private fun ProfileInactiveMapPrimaryCtaPreview() {
    GLUiTheme {
        InactiveMap(
            title = "Title",
            subtitle = """
                It looks as if you have never been to China. Speak to speak about the information

                You may not see your ancestors if you do not use the map
            """.trimIndent(),
            ctaText = "Sign up or sign in",
            buttonType = "primarySmall",
        )
    }
}

/**
 * Differs from the preview above only in buttonType, so it shows the tertiary branch.
 */
@PreviewsGL
@Composable
private fun ProfileInactiveMapTertiaryCtaPreview() {
    GLUiTheme {
        InactiveMap(
            title = "Title",
            subtitle = """
                It looks as if you have never been to China. Speak to speak about the information

                You may not see your ancestors if you do not use the map
            """.trimIndent(),
            ctaText = "Sign up or sign in",
            buttonType = "tertiarySmall",
        )
    }
}
