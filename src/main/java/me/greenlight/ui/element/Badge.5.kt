package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.token.GLUiTheme

@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null
) {
    // Without an icon, BaseBadge gets a null content slot rather than an empty lambda.
    val content: @Composable (() -> Unit)? = if (icon != null) {
        { icon.Sm() }
    } else null

    BaseBadge(
        text = text,
        color = GLUiTheme.colors.warningSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        content = content
    )
}

@Deprecated(
    message = "Use Element.Badge.Warning that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Warning(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"
    ),
    level = DeprecationLevel.HIDDEN
)
@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // DeprecationLevel.HIDDEN removes this overload from source resolution, so this call binds to
    // the textAlign overload below with TextAlign.Start. Compiled callers of this signature keep
    // linking.
    Element.Badge.Warning(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName
    )
}


@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    BaseBadge(
        text = text,
        color = GLUiTheme.colors.warningSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        content = if (avatarUrl == null && firstName == null && lastName == null) {
            null
        } else {
            {
                Element.Avatar.Xs(
                    avatarUrl = avatarUrl,
                    firstName = firstName,
                    lastName = lastName
                )
            }
        }
    )
}
