/*
 * Draws an accordion: a full-width clickable header row with a title, an optional subtitle and a
 * chevron, above content that fades in and out. The caller owns the state: it passes `expanded`
 * and must flip it inside `onExpandClick`, because the component never changes it.
 * `Accordion.Simple` wraps the base accordion with a single body text. The previews render several
 * fixed states plus one interactive state, each drawn twice, light and dark, by the
 * `ScreenPreview` annotation.
 */
package me.greenlight.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.draw.rotate
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.IconSizeSm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Duration in milliseconds shared by the chevron rotation and both fades, so the two animations
 * start and end together.
 */
private const val EXPAND_ANIMATION_DURATION = 500

/**
 * ## Accordion
 *
 * An interactive heading with a title and an optional subtitle that shows or hides its content.
 * The heading can be expanded or collapsed.
 *
 */
@Composable
public fun Component.Accordion(
    title: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onExpandClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The angle is 0 when expanded and -180 when collapsed, so a collapsed chevron is drawn upside
    // down. Each change of `expanded` animates between the two over 500 ms.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded) 0f else -180f,
        animationSpec = tween(EXPAND_ANIMATION_DURATION),
        label = "chevronRotation",
    )

    // The caller's modifier comes first, so `fillMaxWidth` and the `md` padding apply inside
    // whatever the caller set.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The whole header row takes the click, not just the icon. The click only calls
        // `onExpandClick`; nothing opens or closes unless the caller passes a new `expanded`.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpandClick() },
            verticalAlignment = Alignment.Top,
        ) {
            // Only null chooses the title-only layout; an empty subtitle still goes to the Detail
            // pattern.
            if (subtitle != null) {
                // `weight(1f)` gives the text the width left after the spacer and icon are
                // measured, which keeps the chevron at the end of the row.
                Pattern.Content.Base.Detail.Sm(
                    title = title,
                    subtitle = subtitle,
                    modifier = Modifier.weight(1f),
                )
                Element.Space.Horizontal.Sm()
            } else {
                // Same weight-and-spacer arrangement as the subtitle branch, so the chevron sits
                // in the same place in both layouts.
                Pattern.Content.Base.Tldr.Sm(title = title, modifier = Modifier.weight(1f))
                Element.Space.Horizontal.Sm()
            }
            // requiredSize keeps the icon at IconSizeSm even when the row's constraints are
            // tighter.
            Icon.ChevronDown.Sm(
                tint = GLUiTheme.colors.primary,
                modifier = Modifier
                    .requiredSize(IconSizeSm)
                    .rotate(rotationAngle),
            )
        }
        // Only alpha is animated, with no expand or shrink. The content leaves the composition
        // once the fade-out ends.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(tween(EXPAND_ANIMATION_DURATION)),
            exit = fadeOut(tween(EXPAND_ANIMATION_DURATION)),
        ) {
            content()
        }
    }
}

/**
 * Simple Accordion with a simple Text content
 */
@Composable
public fun Component.Accordion.Simple(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onExpandClick: () -> Unit,
    expanded: Boolean,
) {
    // Arguments are positional and follow `Accordion`'s order: title, expanded, modifier,
    // subtitle, onExpandClick. The trailing lambda is the content.
    Component.Accordion(title, expanded, modifier, subtitle, onExpandClick) {
        Element.Text.Body2(body)
    }
}

/**
 * Collapsed with no subtitle, so only the title row and the chevron show.
 */
@ScreenPreview
@Composable
private fun AccordionSimpleNotExpandedPreview() {
    // Every preview wraps its accordion in `GLUiTheme` because the component reads
    // `GLUiTheme.spacing` and `GLUiTheme.colors`.
    GLUiTheme {
        Component.Accordion.Simple(
            title = "Material Design",
            body = "The Material Design language has evolved with us to shape our solutions and corresponding system. From interaction patterns to creative elements, discover how we define and structure our design language.",
            expanded = false,
            onExpandClick = {},
        )
    }
}

/**
 * Expanded with no subtitle, so the `Tldr` header shows above the body text.
 */
@ScreenPreview
@Composable
private fun AccordionSimpleNoSubtitlePreview() {
    GLUiTheme {
        Component.Accordion.Simple(
            title = "Material Design",
            body = "The Material Design language has evolved with us to shape our solutions and corresponding system. From interaction patterns to creative elements, discover how we define and structure our design language.",
            expanded = true,
            onExpandClick = {},
        )
    }
}

/**
 * Expanded with a subtitle, so the `Detail` header shows above the body text.
 */
@ScreenPreview
@Composable
private fun AccordionSimpleExpandedPreview() {
    GLUiTheme {
        Component.Accordion.Simple(
            title = "Material Design",
            body = "The Material Design language has evolved with us to shape our solutions and corresponding system. From interaction patterns to creative elements, discover how we define and structure our design language.",
            subtitle = "Guidelines & Patterns",
            expanded = true,
            onExpandClick = {},
        )
    }
}

/**
 * The base accordion, collapsed, with custom content passed as `content`.
 */
@ScreenPreview
@Composable
private fun AccordionNotExpandedPreview() {
    GLUiTheme {
        Component.Accordion(
            title = "Material Design",
            expanded = false,
            onExpandClick = {},
            content = {
                Element.Text.Body2("This is the accordion's content")
            },
        )
    }
}

@ScreenPreview
@Composable
private fun AccordionExpandedPreview() {
    GLUiTheme {
        Component.Accordion(
            title = "Material Design",
            expanded = true,
            onExpandClick = {},
            content = {
                Element.Text.Body2("This is the accordion's content")
            },
        )
    }
}

/**
 * The base accordion, expanded, with both a subtitle and custom content.
 */
@ScreenPreview
@Composable
private fun AccordionExpandedWithSubtitlePreview() {
    GLUiTheme {
        Component.Accordion(
            title = "Material Design",
            subtitle = "Guidelines & Patterns",
            expanded = true,
            onExpandClick = {},
            content = {
                Element.Text.Body2("This is the accordion's content")
            },
        )
    }
}

@ScreenPreview
@Composable
public fun AccordionPreview() {
    GLUiTheme {
        // `remember` keeps the flag across recompositions. Without it, every click would recompose
        // with `false` again and the accordion could never open in interactive preview.
        val expanded = remember { mutableStateOf(false) }
        // The click handler negates the remembered flag, so each tap toggles between the collapsed
        // and expanded states.
        Component.Accordion(
            title = "Material Design",
            subtitle = "Guidelines & Patterns",
            expanded = expanded.value,
            onExpandClick = {
                expanded.value = !expanded.value
            },
            content = {
                Element.Text.Body2("This is the accordion's content")
            },
        )
    }
}

/**
 * Light and dark previews of one screen-wide composable.
 */
@Preview(name = "Light", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class ScreenPreview
