package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.Unit
import me.greenlight.ui.token.GLUiTheme

/**
 * Icon variant of the neutral badge. The icon is drawn untinted, and the text uses BaseBadge's
 * default color.
 */
@Composable
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // A null icon passes a null avatarContent, so BaseBadge gets no leading slot at all.
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.secondarySurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        avatarContent = icon?.let { { it.Sm() } },
    )
}

/**
 * Hidden, not removed: source callers can no longer pick it, but already compiled callers still
 * link against it.
 */
@Composable
@Deprecated(
    message = "Use Element.Badge.Neutral that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"
    ),
    level = DeprecationLevel.HIDDEN
)
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // DeprecationLevel.HIDDEN keeps this overload out of source resolution, so this call binds to
    // the textAlign overload with TextAlign.Start instead of recursing.
    return Neutral(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName,
    )
}

/**
 * Text badge with an optional person avatar. Any single non-null name or URL is enough to render
 * it.
 */
@Composable
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.secondarySurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        // The avatar is shown only when at least one of its inputs is given
        avatarContent = if (avatarUrl == null && firstName == null && lastName == null) null else {
            {
                Element.Avatar.Xs(avatarUrl = avatarUrl, firstName = firstName, lastName = lastName)
            }
        }
    )
}

/**
 * The icon is tinted with the same on-surface color as the text so both match. There is no
 * textAlign parameter, so BaseBadge's default applies.
 */
@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.positiveSurface,
        modifier = modifier,
        textColor = GLUiTheme.colors.onPositiveSurface,
        onClick = onClick,
        enabled = enabled,
        avatarContent = icon?.let { { icon.Sm(tint = GLUiTheme.colors.onPositiveSurface) } },
    )
}

@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.warningSurface,
        modifier = modifier,
        textColor = GLUiTheme.colors.onWarningSurface,
        onClick = onClick,
        enabled = enabled,
        avatarContent = icon?.let { { icon.Sm(tint = GLUiTheme.colors.onWarningSurface) } },
    )
}

@Composable
fun Element.Badge.Negative(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.negativeSurface,
        modifier = modifier,
        textColor = GLUiTheme.colors.onNegativeSurface,
        onClick = onClick,
        enabled = enabled,
        avatarContent = icon?.let { { icon.Sm(tint = GLUiTheme.colors.onNegativeSurface) } },
    )
}
