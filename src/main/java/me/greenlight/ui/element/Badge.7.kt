package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import me.greenlight.ui.token.GLUiTheme

// Shows an avatar inside the badge only when at least one of the avatar fields is given.
@Composable
public fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
): Unit = BaseBadge(
    text = text,
    color = GLUiTheme.colors.accentSurface,
    modifier = modifier,
    textAlign = textAlign,
    onClick = onClick,
    enabled = enabled,
    content = when {
        // Any non-null field, even an empty string, counts as given and adds the avatar; passing
        // null content lets BaseBadge render text only.
        avatarUrl == null && firstName == null && lastName == null -> null
        else -> {
            {
                // The fields are passed on unchanged, so some may still be null here.
                Element.Avatar.Xs(
                    url = avatarUrl,
                    firstName = firstName,
                    lastName = lastName,
                )
            }
        }
    },
)

/**
 * Creates a badge based on the value of the [name] parameter.
 * Allows to set the text alignment.
 *
 * @param name Name of the badge variant. Should be one of "accent", "positive", "negative", "warning", "neutral". Defaults to "neutral".
 * @param text The text to be displayed inside the badge.
 * @param modifier Optional modifier for styling the component.
 * @param textAlign Text alignment of the badge. Defaults to TextAlign.Start.
 * @param onClick Optional click callback for handling click events.
 * @param enabled Indicates whether the badge is enabled for interaction.
 * @param icon Optional icon to be displayed inside the badge.
 */
@Composable
public fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Matching is exact and case-sensitive: "Accent" or any unknown name falls through to the
    // Neutral branch.
    when(name) {
        "accent" -> Accent(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "positive" -> Positive(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "negative" -> Negative(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "warning" -> Warning(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "neutral" -> Neutral(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        else -> Neutral(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )
    }
}

/**
 * HIDDEN keeps this overload linkable for already compiled callers but invisible to source, so
 * calls without textAlign resolve to the overload above.
 */
@Suppress("DEPRECATION")
@Deprecated(
    message = "Use Element.Badge.byName that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.byName(name, text, modifier, textAlign, onClick, enabled, icon)"),
    level = DeprecationLevel.HIDDEN,
)
@Composable
public fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Passes TextAlign.Start explicitly so old callers keep the same alignment as the new
    // overload's default.
    byName(name, text, modifier, TextAlign.Start, onClick, enabled, icon)
}
