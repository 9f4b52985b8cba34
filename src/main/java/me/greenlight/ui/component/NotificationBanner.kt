package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

object NotificationBanner {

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
        // A missing icon name falls back to a filled dot.
        val resolvedIcon = icon?.let { Icon.byName(it) } ?: Icon.DotFilled

        // The card always receives a click lambda; when onClick is null, tapping does nothing.
        Element.Card.byName(typeName, modifier, onClick = { onClick?.invoke() }) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a subtitle, the pattern lays out the icon and both texts. Without one, the
                // row is built from an icon, a spacer and a Title4.
                if (subtitle != null) {
                    Pattern.Content.Icon.Detail.Sm.Start(
                        largeText = title,
                        smallText = subtitle,
                        icon = resolvedIcon,
                        contentModifier = Modifier.weight(1f),
                        overrideIconColor = GLUiTheme.colors.primary,
                    )
                } else {
                    resolvedIcon.Sm(color = GLUiTheme.colors.primary)
                    Element.Space.Horizontal.Md()
                    // Weight lets the title take the leftover width, which keeps the dismiss icon
                    // at the end.
                    Element.Text.Title4(title, modifier = Modifier.weight(1f))
                }

                // The dismiss icon appears only when both a handler and an icon name are given.
                if (onDismissClick != null && dismissIcon != null) {
                    Element.Space.Horizontal.Sm()
                    Icon.byName(dismissIcon).Md(
                        modifier = Modifier.clickable { onDismissClick() },
                        color = GLUiTheme.colors.primary,
                        accessibilityLabel = dismissAccessibilityLabel,
                    )
                }
            }
        }
    }
}
