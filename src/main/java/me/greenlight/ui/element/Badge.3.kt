package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.token.GLUiTheme

/**
 * Hidden rather than removed, so callers compiled against this signature still link, while source
 * calls with only defaults resolve to the textAlign overload instead of being ambiguous.
 * TextAlign.Start matches the new default, so output is unchanged.
 */
@Deprecated(
    message = "Use Element.Badge.Positive that allows configuring textAlign",
    level = DeprecationLevel.HIDDEN,
    replaceWith = ReplaceWith("Element.Badge.Positive(text, modifier, textAlign, onClick, enabled, icon)"),
)
@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Positive(text, modifier, TextAlign.Start, onClick, enabled, icon)

@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // A null icon passes no icon slot; otherwise the icon is always drawn at the Sm size.
    BaseBadge(text, GLUiTheme.colors.positiveSurface, modifier, textAlign, onClick, enabled, icon?.let { ic -> @Composable { ic.Sm() } })
}

/**
 * Hidden for the same reason as the icon variant, and forwards with TextAlign.Start.
 */
@Deprecated(
    message = "Use Element.Badge.Positive that allows configuring textAlign",
    level = DeprecationLevel.HIDDEN,
    replaceWith = ReplaceWith("Element.Badge.Positive(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"),
)
@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = Element.Badge.Positive(text, modifier, TextAlign.Start, onClick, enabled, avatarUrl, firstName, lastName)
