/*
 * Provides positive, negative and brand badges as extension composables on Element.Badge, each
 * passing BaseBadge a theme surface color and an optional leading slot. Positive fills that slot
 * with a small avatar, while Negative and Brand fill it with a small icon. Overloads without
 * textAlign forward to the newer ones with TextAlign.Start.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import me.greenlight.ui.token.GLUiTheme

@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // The avatar is only shown when at least one of its inputs is given
    val avatarContent: (@Composable () -> Unit)? = if (avatarUrl != null || firstName != null || lastName != null) {
        {
            val imageUrl = avatarUrl
            // Absent fields reach the avatar as null; for example, only firstName given yields an
            // avatar with a null url.
            Element.Avatar.Xs(
                url = imageUrl,
                firstName = firstName,
                lastName = lastName,
            )
        }
    } else {
        null
    }

    // No textColor is passed here, so BaseBadge's own default applies on the positive surface.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.positiveSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        startContent = avatarContent,
    )
}

/**
 * HIDDEN keeps this overload out of source resolution, so calls without textAlign bind to the
 * newer overload's default instead.
 */
@Deprecated(
    message = "Use Element.Badge.Negative that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.Negative(text, modifier, textAlign, onClick, enabled, icon)"),
    level = DeprecationLevel.HIDDEN,
)
@Composable
fun Element.Badge.Negative(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Negative(text, modifier, TextAlign.Start, onClick, enabled, icon)

@Composable
fun Element.Badge.Negative(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // The icon is wrapped in a lambda so it is drawn inside BaseBadge's slot at Sm size; a null
    // icon leaves the slot empty.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.negativeSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        startContent = if (icon != null) {
            { icon.Sm() }
        } else {
            null
        },
    )
}

/**
 * With no level given, this deprecation only warns, so unlike the Negative one it stays callable.
 */
@Deprecated(
    message = "Use Element.Badge.Brand that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.Brand(text, modifier, textAlign, onClick, enabled, icon)"),
)
@Composable
fun Element.Badge.Brand(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Brand(text, modifier, TextAlign.Start, onClick, enabled, icon)

@Composable
fun Element.Badge.Brand(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Brand is the only variant that also sets textColor, pairing onPrimary with the primary
    // background.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.primary,
        textColor = GLUiTheme.colors.onPrimary,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        startContent = if (icon != null) {
            { icon.Sm() }
        } else {
            null
        },
    )
}
