package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import me.greenlight.ui.token.GLUiTheme

/**
 * HIDDEN keeps this signature in compiled code, so callers built against it still link, while
 * source callers can no longer see or pick it.
 */
@Deprecated(
    message = "Use Element.Badge.Negative that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Negative(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)",
    ),
    level = DeprecationLevel.HIDDEN,
)
@Suppress("FunctionNaming")
@Composable
public fun Element.Badge.Negative(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // A hidden declaration can't be called from source, so this resolves to the overload below,
    // with textAlign left at TextAlign.Start.
    Element.Badge.Negative(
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
 * Creates a Negative badge.
 *
 * @param text The text to be displayed on the badge.
 * @param modifier The modifier to be applied to the badge.
 * @param textAlign The alignment of the text within the badge.
 * @param onClick The callback invoked when the badge is clicked.
 * @param enabled Whether the badge is enabled.
 * @param avatarUrl The URL of an optional avatar image to be displayed within the badge.
 * @param firstName The first name of an optional avatar to be displayed within the badge.
 * @param lastName The last name of an optional avatar to be displayed within the badge.
 */
@Composable
public fun Element.Badge.Negative(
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
        color = GLUiTheme.colors.negativeSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        // The avatar is shown only when at least one of its fields is given.
        content = if (avatarUrl != null || firstName != null || lastName != null) {
            {
                // Fields left null are passed on as null, so one name alone still yields an
                // avatar.
                Element.Avatar.Xs(
                    imageUrl = avatarUrl,
                    firstName = firstName,
                    lastName = lastName,
                )
            }
        } else {
            // Null content leaves the badge with text only.
            null
        },
    )
}

@Deprecated(
    message = "Use Element.Badge.Warning that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Warning(text, modifier, textAlign, onClick, enabled, icon)",
    ),
    level = DeprecationLevel.HIDDEN,
)
@Suppress("FunctionNaming")
@Composable
public fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Like the Negative wrapper, this cannot call itself, because the hidden overload is excluded
    // from resolution; textAlign keeps the other overload's default.
    Element.Badge.Warning(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        icon = icon,
    )
}
