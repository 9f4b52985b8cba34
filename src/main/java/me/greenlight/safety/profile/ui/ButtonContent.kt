/*
 * Turns a string style key into one of the design-system button composables and forwards the
 * caller's text, icon, modifier, enabled flag and click handler to it. ButtonContent does all the
 * selection in one when expression, so adding a style means adding a branch there. The preview
 * functions call it with fixed keys inside GLUiTheme to show the main branches, including the
 * fallback for an unrecognised key.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.IconButtonSize
import me.greenlight.ui.token.GLUiTheme

/**
 * Several keys share an element: "textNegativeFull" and "textNegativeSmall" render the same
 * TertiaryNegative Full and Small buttons as the "tertiaryNegative" keys. The two icon keys never
 * read text and use Icon.Phone when icon is null. An unrecognised key renders Primary.Full with
 * the fixed label "Default Button", so whatever text the caller passed is dropped in that case.
 */
@Composable
fun ButtonContent(
    type: String,
    text: String?,
    icon: Icon?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCtaClick: () -> Unit
) {
    // A null text reaches every text-bearing branch as an empty label; the icon branches and the
    // else branch do not use safeText at all.
    val safeText = text ?: "" // Ensure text is never null

    // Matching is exact and case-sensitive, so "PrimaryFull" or a trailing space falls through to
    // the else branch. Every branch passes modifier, enabled and onCtaClick unchanged; only
    // "iconSmall" appends IconButtonSize to the caller's modifier.
    when (type) {
        "primaryFull" -> Element.Button.Primary.Full(
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "secondaryFull" -> Element.Button.Secondary.Full(
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "primarySmall" -> Element.Button.Primary.Small( // Handle primarySmall
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "secondarySmall" -> Element.Button.Secondary.Small(
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "tertiaryFull" -> Element.Button.Tertiary.Full( // Tertiary button with text
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "tertiarySmall" -> Element.Button.Tertiary.Small( // Tertiary button with text
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "tertiaryNegativeSmall" -> Element.Button.TertiaryNegative.Small( // Negative button with text
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )

        "tertiaryNegativeFull" -> Element.Button.TertiaryNegative.Full( // Negative button with text
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )

        "textNegativeFull" -> Element.Button.TertiaryNegative.Full( // Negative button with text
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "textNegativeSmall" -> Element.Button.TertiaryNegative.Small( // Negative button with text
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "textFull" -> Element.Button.Text.Full( // Text button
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "textSmall" -> Element.Button.Text.Small( // Text button
            text = safeText,
            onClick = onCtaClick,
            modifier = modifier,
            icon = icon,
            enabled = enabled
        )
        "iconSmall" -> Element.Button.Icon( // Icon button, no text
            icon = icon ?: Icon.Phone, // Default icon when none is given
            onClick = onCtaClick,
            modifier = modifier.size(IconButtonSize), // Apply size for icon buttons
            enabled = enabled
        )
        "icon" -> Element.Button.Icon( // Icon button, no text
            icon = icon ?: Icon.Phone, // Default icon when none is given
            onClick = onCtaClick,
            modifier = modifier, // Use modifier as passed
            enabled = enabled
        )
        else -> {
            // Fallback for unknown types
            Element.Button.Primary.Full(
                text = "Default Button",
                onClick = onCtaClick,
                modifier = modifier,
                icon = icon,
                enabled = enabled
            )
        }
    }
}

/**
 * Each preview renders ButtonContent inside GLUiTheme, the theme wrapper used for every sample on
 * this page.
 */
@Preview(name = "Primary Full Button")
@Composable
fun PrimaryFullButtonPreview() {
    GLUiTheme {
        // Both previews of a style use 16dp padding and 16dp spacing, so the two variants stack
        // vertically with equal gaps for comparison.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null icon sends the primaryFull branch a text-only button, which sets a baseline
            // for the icon variant below.
            ButtonContent(type = "primaryFull", text = "Primary Button", icon = null, onCtaClick = {})
            // The same key with Icon.Shield shows how the primaryFull branch forwards a non-null
            // icon alongside the label.
            ButtonContent(type = "primaryFull", text = "Primary with Icon", icon = Icon.Shield, onCtaClick = {})
        }
    }
}

@Preview(name = "Secondary Full Button")
@Composable
fun SecondaryFullButtonPreview() {
    GLUiTheme {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The secondaryFull branch is checked the same way: first without an icon.
            ButtonContent(type = "secondaryFull", text = "Secondary Button", icon = null, onCtaClick = {})
            // The second call passes Icon.Settings to show the secondaryFull branch with an icon.
            ButtonContent(type = "secondaryFull", text = "Secondary with Icon", icon = Icon.Settings, onCtaClick = {})
        }
    }
}

@Preview(name = "Icon Button")
@Composable
fun IconButtonPreview() {
    GLUiTheme {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The "icon" key passes the caller's modifier untouched; here that is the default
            // Modifier, and the null text is never read by this branch.
            ButtonContent(type = "icon", text = null, icon = Icon.Pen, onCtaClick = {})
            // This one also gets IconButtonSize added to its modifier, unlike the plain "icon"
            // button above.
            ButtonContent(type = "iconSmall", text = null, icon = Icon.Add, onCtaClick = {})
        }
    }
}

@Preview(name = "Default Button")
@Composable
fun DefaultButtonPreview() {
    GLUiTheme {
        // The fallback branch replaces "Unknown" with its own "Default Button" label, so this
        // preview shows that text instead of the one passed. It is rendered on its own, without
        // the Column used by the other previews.
        ButtonContent(type = "unknownType", text = "Unknown", icon = null, onCtaClick = {})
    }
}
