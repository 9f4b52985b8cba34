package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

/**
 * Hidden level removes this overload from source resolution but keeps it in compiled output, so
 * code built against the old signature still links, while new code can only reach the textAlign
 * overload.
 */
@Deprecated(
    message = "Use Element.Badge.byName that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.byName(name, text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"),
    level = DeprecationLevel.HIDDEN
)
@Composable
fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Since the overload above is hidden, this call resolves to the textAlign version rather than
    // recursing, and textAlign takes its default of TextAlign.Start.
    Element.Badge.byName(
        name = name,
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
fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Matching is exact and case-sensitive, so "Accent" or " accent" gets the neutral style.
    when (name) {
        "accent" -> Element.Badge.Accent(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "positive" -> Element.Badge.Positive(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "negative" -> Element.Badge.Negative(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "warning" -> Element.Badge.Warning(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "neutral" -> Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        // Unknown names fall back to the neutral style
        else -> Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
    }
}

@Preview
@Composable
private fun BadgePreview() {
    GLUiTheme {
        Element.Badge.Neutral(text = "Badge")
    }
}

@Preview
@Composable
private fun BadgeIconPreview() {
    GLUiTheme {
        Element.Badge.Accent(text = "Badge", onClick = {})
    }
}

@Preview
@Composable
private fun BadgeAvatarPreview() {
    GLUiTheme {
        Element.Badge.Positive(text = "Badge", firstName = "Sam", lastName = "Sample")
    }
}
