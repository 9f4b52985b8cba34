/*
 * Draws one tappable row for a plan feature: a small square with a status icon, then the title
 * with an optional subtitle, then an optional badge and a trailing chevron. The style string is
 * first turned into an icon, an icon background and a text color, and the row reads all three from
 * that result. The text color reaches the text through a composition local rather than a
 * parameter.
 */
package me.greenlight.upgrades.sdui.components.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Positive
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PlanFeature(
    modifier: Modifier,
    itemStyle: String,
    title: String,
    subtitle: String? = null,
    badge: String? = null,
    cta: () -> Unit,
) {
    // This is resolved during composition because the chosen colors come from the GLUiTheme
    // colors.
    val attributes = resolvePlanFeatureItemStyle(itemStyle)
    // Padding comes before clickable in the chain, so the horizontal padding sits outside the tap
    // area and its ripple.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = GLUiTheme.spacing.md)
            .clickable(onClick = cta),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconContainer(
            backgroundColor = attributes.iconBackgroundColor
        ) {
            // Both styles use this same tint, so the two states differ only by icon shape and the
            // square's background.
            attributes.icon.Xs(
                tint = GLUiTheme.colors.onSecondarySurfaceSubdued
            )
        }
        // A weight of 1f gives the text all leftover width, which keeps the badge and chevron at
        // the row's end.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The text patterns below take their color from this local, not from an argument.
            CompositionLocalProvider(LocalContentColor provides attributes.textColor) {
                // A title alone picks the Tldr pattern, and a title with a subtitle picks the
                // Detail pattern.
                if (subtitle == null) {
                    Pattern.Content.Base.Tldr.Sm(title)
                } else {
                    Pattern.Content.Base.Detail.Sm(title, subtitle)
                }
            }
        }
        // The badge is left out only when the value is null, so an empty string still draws one.
        if (badge != null) {
            Element.Badge.Positive(
                badge,
                textAlign = TextAlign.Center,
            )
        }
        Icon.ChevronRight.Sm()
    }
}

@Composable
private fun IconContainer(
    backgroundColor: Color = Color.Transparent,
    content: @Composable () -> Unit,
) {
    // Background comes before padding, so the color fills the whole lg square while the icon is
    // inset by xs.
    Box(
        modifier = Modifier
            .size(GLUiTheme.spacing.lg)
            .background(backgroundColor)
            .padding(GLUiTheme.spacing.xs)
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

// Any style other than "active" is shown as locked.
@Composable
private fun resolvePlanFeatureItemStyle(itemStyle: String): PlanFeatureStyleAttributes {
    // The match is exact and case-sensitive, so "Active" gets the locked look.
    return when (itemStyle) {
        "active" -> PlanFeatureStyleAttributes(
            icon = Icon.CheckFilled,
            iconBackgroundColor = GLUiTheme.colors.secondary,
            textColor = GLUiTheme.colors.onPrimarySurface,
        )
        else -> PlanFeatureStyleAttributes(
            icon = Icon.LockFilled,
            iconBackgroundColor = GLUiTheme.colors.secondarySurface,
            textColor = GLUiTheme.colors.onPrimarySurfaceSubdued,
        )
    }
}

@Preview
@Composable
private fun PreviewPlanFeature() {
    GLUiTheme {

    }
}
