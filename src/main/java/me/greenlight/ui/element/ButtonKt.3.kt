package me.greenlight.ui.element

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

// Destructive text buttons share the look of the negative text buttons.
@Composable
public fun Element.Button.TextDestructive.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
): Unit = Element.Button.TextNegative.Small(
    text = text,
    onClick = onClick,
    modifier = modifier,
    accessibilityLabel = accessibilityLabel,
    icon = icon,
    enabled = enabled,
    loading = loading,
    contentPadding = contentPadding,
)

/**
 * Circular icon-only button with a fixed IconButtonSize footprint.
 */
@Composable
public fun Element.Button.Icon(
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    accessibilityLabel: String? = null,
) {
    // Loading forces the button disabled, so enabled = true with loading = true still ignores taps
    // and draws in the disabled colours.
    val finalEnabled: Boolean = enabled && !loading

    val (containerColor, contentColor, borderColor) =
        GLUiTheme.colors.run {
            // The container colour stays the same whether enabled or not.
            val containerColor = primarySurface
            val contentColor =
                when {
                    // Content and border always share one colour; when disabled it is primary
                    // drawn at the disabled-button alpha.
                    finalEnabled -> primary
                    else -> GLUiTheme.colors.primary.copy(GLUiTheme.alpha.disabledButton)
                }
            val borderColor =
                when {
                    finalEnabled -> primary
                    else -> GLUiTheme.colors.primary.copy(GLUiTheme.alpha.disabledButton)
                }

            return@run Triple(containerColor, contentColor, borderColor)
        }

    Surface(
        onClick = onClick,
        modifier = modifier.size(IconButtonSize),
        enabled = finalEnabled,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        elevation = 8.dp,
        content = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
                content = {
                    when {
                        // While loading, the spinner takes the icon's place and carries the label
                        // instead.
                        loading -> LoadingIcon(
                            modifier = Modifier.semantics(
                                properties = remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel) {
                                    {
                                        // A null label adds no description, so the spinner then
                                        // has none of its own.
                                        if (accessibilityLabel != null) {
                                            contentDescription = accessibilityLabel
                                        }
                                    }
                                },
                            ),
                        )
                        else -> icon.Sm(contentDescription = accessibilityLabel)
                    }
                },
            )
        },
    )
}
