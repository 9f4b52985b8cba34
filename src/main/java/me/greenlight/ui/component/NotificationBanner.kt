/*
 * Renders a notification banner as a card chosen by type name, with a leading icon, a title, an
 * optional subtitle and an optional dismiss icon. The presence of a subtitle picks between a
 * prebuilt icon-detail pattern and a hand-built icon, gap and title row. A custom annotation
 * renders each preview in light and dark mode. A permutation composable stacks banner variants for
 * visual comparison.
 */
package me.greenlight.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

object NotificationBanner {

    /**
     * As an operator, `invoke` lets callers write `NotificationBanner(...)` as if the object were
     * a function.
     */
    @Composable
    operator fun invoke(
        title: String,
        typeName: String,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        icon: String? = null,
        dismissIcon: String? = null,
        dismissAccessibilityLabel: String? = null,
        onClick: (() -> Unit)? = null,
        onDismissClick: (() -> Unit)? = null,
    ) {
        // A null icon name falls back to the filled dot, so the banner always shows a leading
        // icon.
        val resolvedIcon = icon?.let { Icon.byName(it) } ?: Icon.DotFilled

        // The card always receives a click lambda, and when `onClick` is null, tapping the card
        // does nothing.
        Element.Card.byName(typeName, modifier, onClick = { onClick?.invoke() }) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-null subtitle, even an empty one, switches to the two-line pattern layout.
                if (subtitle != null) {
                    // A weight of 1 makes the content fill the remaining width, so any dismiss
                    // icon is pushed to the row's end.
                    Pattern.Content.Icon.Detail.Sm.Start(
                        title = title,
                        subtitle = subtitle,
                        icon = resolvedIcon,
                        modifier = Modifier.weight(1f),
                        iconTint = GLUiTheme.colors.primary,
                    )
                } else {
                    // Without a subtitle, the row is built by hand: a small tinted icon, a medium
                    // gap, then the title, which takes the spare width.
                    resolvedIcon.Sm(tint = GLUiTheme.colors.primary)
                    Element.Space.Horizontal.Md()
                    Element.Text.Title4(title, modifier = Modifier.weight(1f))
                }

                // Both values are required, so a dismiss callback without `dismissIcon` shows no
                // dismiss control, as in the first two permutation rows.
                if (onDismissClick != null && dismissIcon != null) {
                    Element.Space.Horizontal.Sm()
                    // Only this icon is clickable for dismissal. Its content description is null
                    // unless `dismissAccessibilityLabel` is given.
                    Icon.byName(dismissIcon).Md(
                        modifier = Modifier.clickable { onDismissClick() },
                        tint = GLUiTheme.colors.primary,
                        contentDescription = dismissAccessibilityLabel,
                    )
                }
            }
        }
    }
}

/**
 * Light and dark previews of one composable.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewsGL

@PreviewsGL
@Composable
fun NotificationBannerPreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            typeName = "accent",
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithStartIconPreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            typeName = "accent",
            icon = "ic_arrow_right",
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithDismissIconPreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            typeName = "accent",
            dismissIcon = "ic_x",
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithSubtitlePreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            typeName = "accent",
            subtitle = "My subtitle"
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithFullDataPreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            typeName = "accent",
            subtitle = "My subtitle",
            icon = "ic_arrow_right",
            dismissIcon = "ic_x",
        )
    }
}

/**
 * Shows every permutation under the default theme colors.
 */
@PreviewsGL
@Composable
private fun NotificationBannerPreviews() {
    GLUiTheme {
        NotificationBannerPermutations()
    }
}
@PreviewsGL
@Composable
private fun DarkModeNotificationBannerPreviews() {
    // Passes the dark palette explicitly, so both of this preview's uiMode variants use dark
    // colors.
    GLUiTheme(colors = greenlightDarkColors()) {
        NotificationBannerPermutations()
    }
}
/**
 * Stacks six banners with extra-small spacing, covering the accent, positive and secondary types,
 * each with and without a subtitle.
 */
@Composable
internal fun NotificationBannerPermutations() {
    Column(verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)) {
        // With no icon name, this row shows the filled-dot fallback.
        Component.notificationBanner(
            title = "My title",
            typeName = "accent",
            subtitle = null,
            icon = null,
            onClick = {},
            onDismissClick = {},
        )

        Component.notificationBanner(
            title = "My title",
            typeName = "positive",
            subtitle = null,
            icon = "ic_diamond",
            onClick = {},
            onDismissClick = {},
        )

        // Only the secondary rows pass dismissIcon, so they are the ones showing both icons.
        Component.notificationBanner(
            title = "My title",
            typeName = "secondary",
            subtitle = null,
            icon = "ic_diamond",
            dismissIcon = "ic_x",
            onClick = {},
            onDismissClick = {},
        )

        // The subtitle with no icon name sends the filled-dot fallback into the pattern layout.
        Component.notificationBanner(
            title = "My title",
            typeName = "accent",
            subtitle = "My Subtitle",
            onClick = {},
            onDismissClick = {},
        )

        Component.notificationBanner(
            title = "My title",
            typeName = "positive",
            subtitle = "My Subtitle",
            icon = "ic_cash_back",
            onClick = {},
            onDismissClick = {},
        )

        // This row combines every option: subtitle, custom icon, dismiss icon and both callbacks.
        Component.notificationBanner(
            title = "My title d",
            typeName = "secondary",
            subtitle = "My Subtitle",
            icon = "ic_cash_back",
            dismissIcon = "ic_x",
            onClick = {},
            onDismissClick = {},
        )
    }
}
