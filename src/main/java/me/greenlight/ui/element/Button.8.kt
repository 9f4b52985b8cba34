package me.greenlight.ui.element

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared by both Full overloads so the deprecated and current buttons render at the same height.
 */
private val FullButtonHeight = 48.dp

/**
 * A button that wraps the provided [text], with the optional icon placed at the start of the button row.
 *
 * @param text The text to display in the button.
 * @param onClick Callback invoked when the button is clicked.
 * @param modifier The modifier to be applied to the button.
 * @param accessibilityLabel The content description for screen readers.
 * @param icon An optional icon to display within the button.
 * @param enabled Whether the button is enabled and clickable.
 * @param loading Whether the button is in a loading state.
 * @param contentPadding The padding values for the button's content.
 */
@Deprecated(
    message = "Use text button that allows configuring iconPlacement",
    replaceWith = ReplaceWith("Element.Button.Text.Full(text, onClick, modifier, accessibilityLabel, icon, iconPlacement, enabled, loading, contentPadding)")
)
@Composable
fun Element.Button.Text.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Passing iconPlacement by name makes this call pick the overload that has that parameter
    // rather than this one, and Leading keeps the icon at the start as before.
    Full(
        text = text,
        onClick = onClick,
        modifier = modifier.height(FullButtonHeight).fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        iconPlacement = IconPlacement.Leading,
        enabled = enabled,
        loading = loading,
        contentPadding = contentPadding
    )
}

/**
 * A button that wraps the provided [text]. Supports both leading and trailing icons.
 *
 * @param text The text to display in the button.
 * @param onClick Callback invoked when the button is clicked.
 * @param modifier The modifier to be applied to the button.
 * @param accessibilityLabel The content description for screen readers.
 * @param icon An optional icon to display within the button.
 * @param iconPlacement Whether the optional [icon] should be placed at the start or at the end of the button row.
 * @param enabled Whether the button is enabled and clickable.
 * @param loading Whether the button is in a loading state.
 * @param contentPadding The padding values for the button's content.
 */
@Composable
fun Element.Button.Text.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    iconPlacement: IconPlacement = IconPlacement.Leading,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The caller's modifier comes first in the chain, so a height or width set by the caller takes
    // precedence over these defaults.
    TextBase(
        text = text,
        onClick = onClick,
        contentPadding = contentPadding,
        iconPlacement = iconPlacement,
        modifier = modifier.height(FullButtonHeight).fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading
    )
}

@Deprecated(
    message = "Use text button that allows configuring iconPlacement",
    replaceWith = ReplaceWith("Element.Button.Text.Small(text, onClick, modifier, accessibilityLabel, icon, iconPlacement, enabled, loading, contentPadding)")
)
@Composable
fun Element.Button.Text.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Naming iconPlacement selects the overload that has that parameter rather than this one, and
    // Leading keeps the icon at the start as before.
    Small(
        text = text,
        onClick = onClick,
        modifier = modifier.height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        iconPlacement = IconPlacement.Leading,
        enabled = enabled,
        loading = loading,
        contentPadding = contentPadding
    )
}
