package me.greenlight.ui.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Draws the button variant matching [name]; unknown names fall back to the primary full-sized button.
 * The icon variants use [Icon.AlertTriangle] when no [icon] is given.
 *
 * @param name
 * @param title
 * @param onClick
 * @param modifier
 * @param icon
 * @param iconPlacement
 * @param ctaAccessibilityLabel
 * @param enabled
 * @param loading
 */
@Composable
fun Element.Button.ByName(
    name: String,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Icon? = null,
    iconPlacement: IconPlacement = IconPlacement.Leading,
    ctaAccessibilityLabel: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Matching is exact and case-sensitive, so an empty string, a different casing or a typo
    // reaches the else branch and renders silently rather than failing.
    when (name) {
        "primaryFull" -> {
            Element.Button.Primary.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "primarySmall" -> {
            Element.Button.Primary.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "secondaryFull" -> {
            Element.Button.Secondary.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "secondarySmall" -> {
            Element.Button.Secondary.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "tertiaryFull" -> {
            Element.Button.Tertiary.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "tertiarySmall" -> {
            Element.Button.Tertiary.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "textFull" -> {
            // Only the Text variants receive iconPlacement; every other branch, TextNegative
            // included, ignores it.
            Element.Button.Text.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, iconPlacement, enabled, loading)
        }

        "textSmall" -> {
            Element.Button.Text.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, iconPlacement, enabled, loading)
        }

        // Negative Variant
        "secondaryNegativeFull" -> {
            Element.Button.SecondaryNegative.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "secondaryNegativeSmall" -> {
            Element.Button.SecondaryNegative.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "tertiaryNegativeFull" -> {
            Element.Button.TertiaryNegative.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "tertiaryNegativeSmall" -> {
            Element.Button.TertiaryNegative.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "textNegativeFull" -> {
            Element.Button.TextNegative.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "textNegativeSmall" -> {
            Element.Button.TextNegative.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        // Other Variant
        "outlinedFull" -> {
            Element.Button.Outlined.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        "outlinedSmall" -> {
            Element.Button.Outlined.Small(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
        }

        // Icon
        "icon" -> {
            // Icon-only variants take no title, and their arguments run enabled, loading, label
            // instead of label, icon, enabled, loading.
            Element.Button.Icon(icon ?: Icon.AlertTriangle, onClick, modifier, enabled, loading, ctaAccessibilityLabel)
        }

        "iconSmall" -> {
            Element.Button.IconSmall(icon ?: Icon.AlertTriangle, onClick, modifier, enabled, loading, ctaAccessibilityLabel)
        }

        else -> Element.Button.Primary.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
    }
}

@Composable
private fun FullPreview() {
    GLUiTheme {

        // Every button type gets its own full-size gray Box, so each type's buttons are drawn
        // against the same background.
        Element.Button.Type.entries.forEach { buttonType ->

            Box(Modifier.background(Color.Gray).fillMaxSize()) {
                Column {
                    // Names are built from each entry's string form; any that match no case above
                    // render as the primary full button through the fallback.
                    listOf(
                        "${buttonType}Full",
                        "${buttonType}Small",
                        "${buttonType}Icon",
                        "${buttonType}IconSmall",
                    ).forEach {
                        // Each name is drawn twice, enabled and then disabled, so both states
                        // appear side by side for comparison.
                        Element.Button.ByName(
                            name = it,
                            title = "Hello",
                            onClick = {},
                            icon = Icon.HeaderPlus,
                        )
                        // The 8 dp gap separates the enabled and disabled copies; the second gap
                        // separates one name's pair from the next.
                        Spacer(Modifier.size(8.dp))
                        Element.Button.ByName(
                            name = it,
                            title = "Hello",
                            onClick = {},
                            icon = Icon.HeaderPlus,
                            enabled = false,
                        )
                        Spacer(Modifier.size(8.dp))
                    }
                }
            }
        }
    }
}
