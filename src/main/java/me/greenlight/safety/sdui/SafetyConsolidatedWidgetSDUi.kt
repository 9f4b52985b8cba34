/*
 * Renders a tappable safety card as a vertical column: an illustrated headline, then whatever map
 * content the caller supplies, then an optional description and an optional badge, each with
 * spacing above it. The caller owns the map content and its size. The preview fills the map slot
 * with a stub image cropped to mapContainerHeight.
 */
package me.greenlight.safety.sdui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.safety.R
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Fixed height the preview gives its stub map image; the widget itself does not size the map slot.
 */
val mapContainerHeight: Dp = 176.dp

@Composable
fun SafetyConsolidatedWidget(
    modifier: Modifier = Modifier,
    headlineIllustrationName: String,
    headline: String,
    subtitle: String?,
    badgeType: String?,
    badgeIconName: String?,
    badgeText: String?,
    onWidgetClick: (() -> Unit)?,
    map: @Composable () -> Unit
) {
    // The whole column is clickable even when onWidgetClick is null, in which case a tap invokes
    // nothing.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onWidgetClick?.invoke() }
    ) {
        Pattern.Headline.Illustrated.Sm.Start(
            headline,
            Illustration.byName(headlineIllustrationName),
        )
        Element.Space.Vertical.Md()
        map()
        // A null, empty or whitespace-only subtitle skips both the spacer and the text, so no
        // empty gap is left.
        if (subtitle?.isNotBlank() == true) {
            Element.Space.Vertical.Sm()
            Element.Text.Description(subtitle)
        }
        // The badge appears only for a non-blank badgeType; a null badgeText becomes an empty
        // string, and a null badgeIconName passes icon as null.
        if (badgeType?.isNotBlank() == true) {
            Element.Space.Vertical.Sm()
            Element.Badge.byName(
                badgeType,
                badgeText ?: "",
                icon = badgeIconName?.let { Icon.byName(it) }
            )
        }
    }
}

@Composable
@Preview
private fun SafetyConsolidatedWidgetPreview() {
    GLUiTheme {
        // No modifier is passed, so the default Modifier applies; the trailing lambda fills the
        // map slot.
        SafetyConsolidatedWidget(
            headline = "Kann ich fahren?",
            headlineIllustrationName = "sun",
            badgeType = "success",
            badgeIconName = null,
            badgeText = "Nein, bitte Adresse eingeben",
            subtitle = "Gib deine Adresse ein um eine Einschätzung",
            onWidgetClick = null,
        ) {
            Image(
                painter = painterResource(id = R.drawable.safety_stub_map),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(mapContainerHeight)
                    .fillMaxWidth()
            )
        }
    }
}
