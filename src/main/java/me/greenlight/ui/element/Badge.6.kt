package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.token.GLUiTheme

/**
 * Hidden, not removed, so already-compiled callers still link while source calls cannot pick it.
 * That also makes the call below resolve to the textAlign overload rather than to itself.
 */
@Deprecated(
    message = "Use Element.Badge.Accent that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.Accent(text, modifier, textAlign, onClick, enabled, icon)"),
    level = DeprecationLevel.HIDDEN,
)
@Composable
fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Accent(text, modifier, onClick = onClick, enabled = enabled, icon = icon)

@Composable
fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.accentSurface,
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        textAlign = textAlign,
        icon = icon?.let { @Composable { it.Sm() } },
    )
}

@Deprecated(
    message = "Use Element.Badge.Accent that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.Accent(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"),
    level = DeprecationLevel.HIDDEN,
)
@Composable
fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = Element.Badge.Accent(
    text = text,
    modifier = modifier,
    onClick = onClick,
    enabled = enabled,
    avatarUrl = avatarUrl,
    firstName = firstName,
    lastName = lastName
)
