package me.greenlight.ui.element

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

private val SmallButtonHeight = 32.dp

@Composable
public fun Element.Button.Text.Small(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    iconPlacement: IconPlacement = IconPlacement.Leading,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Fixes the height at SmallButtonHeight; everything else is passed through unchanged.
    TextBase(
        modifier = modifier.height(SmallButtonHeight),
        text = text,
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        placement = iconPlacement,
        enabled = enabled,
        onClick = onClick,
        loading = loading,
        contentPadding = contentPadding,
    )
}

@Composable
private fun TextNegativeBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // A loading button is shown as disabled
    val buttonEnabled = enabled && !loading
    BaseButton(
        modifier = modifier,
        enabled = buttonEnabled,
        onClick = onClick,
        shape = GLUiTheme.shapes.button.text.shape,
        elevation = null,
        border = GLUiTheme.shapes.button.text.borderStroke.alphaAwareButtonStroke(buttonEnabled),
        colors =
            ButtonDefaults.textButtonColors(
                contentColor = GLUiTheme.colors.onNegativeAsset,
                disabledContentColor =
                    GLUiTheme.colors.onNegativeAsset.copy(
                        alpha = GLUiTheme.alpha.disabledButton,
                    ),
            ),
        contentPadding = contentPadding,
    ) {
        // While loading, the spinner replaces the text and icon entirely.
        if (loading) {
            LoadingIcon(
                modifier =
                    Modifier.semantics(
                        properties =
                            remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel, text) {
                                {
                                    // Falls back to the visible text when no label is given, so
                                    // the spinner is still announced in place of the hidden
                                    // content.
                                    contentDescription = accessibilityLabel ?: text
                                }
                            },
                    ),
            )
        } else {
            // This variant always places the icon before the text.
            ButtonContent(
                text = text,
                accessibilityLabel = accessibilityLabel,
                icon = icon,
                placement = IconPlacement.Leading,
            )
        }
    }
}
