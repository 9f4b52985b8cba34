/*
 * Draws the design-system buttons in Jetpack Compose, reading colors, shapes and alpha values from
 * GLUiTheme. Each primary or outlined entry point only fixes the size and passes its arguments to
 * a private base composable, which works out enabled and disabled colors and hands them to
 * BaseButton. In every variant here, loading both blocks clicks and swaps the label and icon for a
 * LoadingIcon that keeps an accessibility description. ByName turns a string key into one of these
 * variant calls, and the icon button draws its own circular Surface instead of using BaseButton.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.contentDescription
import me.greenlight.ui.token.contentColorFor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Full-width primary button with height FullButtonHeight. The caller's modifier comes first in the
 * chain, so any size constraint it sets bounds the height and width added here.
 */
@Composable
fun Element.Button.Primary.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    PrimaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(FullButtonHeight)
            .fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading
    )
}

/**
 * Primary button with height SmallButtonHeight and no width modifier, so its width follows its
 * content and the caller's modifier.
 */
@Composable
fun Element.Button.Primary.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    PrimaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading
    )
}

/**
 * Draws the primary button for Full and Small. The disabled look is used whenever enabled is false
 * or loading is true, and the icon is always placed on the leading side.
 */
@Composable
private fun PrimaryBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    val contentColor = GLUiTheme.colors.onPrimary

    val backgroundColor: Color = GLUiTheme.colors.primary
    // Scales the primary color's own alpha rather than replacing it. For example, primary alpha
    // 1.0 and disabledButton 0.4 give 0.4, and a primary that is already at 0.8 would give 0.32.
    val disabledBackgroundColor: Color = backgroundColor.copy(
        alpha = backgroundColor.alpha * GLUiTheme.alpha.disabledButton
    )

    // The ambient surface color is only used as the backdrop for compositing the disabled
    // background further down. Compositing turns the faded primary into a color blended with that
    // surface, so the result is as opaque as the surface itself.
    val surfaceColor: Color = LocalSurfaceColor.current
    // The disabled content color is faded the same way, but it is not composited over the surface,
    // so it stays translucent over the button background.
    val disabledContentColor: Color = contentColor.copy(
        alpha = contentColor.alpha * GLUiTheme.alpha.disabledButton
    )

    // The same enabled && !loading flag goes to both the button and the border stroke. This keeps
    // a loading button from taking clicks and gives its outline the disabled look that matches its
    // colors.
    BaseButton(
        shape = GLUiTheme.shapes.button.primary.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        elevation = null,
        border = alphaAwareButtonStroke(GLUiTheme.shapes.button.primary.borderStroke, enabled && !loading),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor.compositeOver(surfaceColor),
            disabledContentColor = disabledContentColor
        ),
        content = {
            if (loading) {
                // The semantics lambda is remembered with accessibilityLabel and text as keys, so
                // it is rebuilt only when one of them changes. The label falls back to the text,
                // so the spinner still has a spoken description when no label is given.
                val semanticsAccessibilityLabel = remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel, text) {
                    { contentDescription = accessibilityLabel ?: text }
                }

                LoadingIcon(modifier = Modifier.semantics(properties = semanticsAccessibilityLabel))
            } else {
                ButtonContent(
                    text = text,
                    accessibilityLabel = accessibilityLabel,
                    icon = icon,
                    iconPlacement = IconPlacement.Leading
                )
            }
        }
    )
}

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
    // The string keys are matched exactly, and any name not listed, including an empty string,
    // draws the primary full-width button. Arguments are passed by position, so they must stay in
    // the order each variant declares.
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
            // Only the two text variants receive iconPlacement. Every other branch ignores the
            // iconPlacement argument.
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
            // The title is not passed to the icon variants, so ctaAccessibilityLabel is the only
            // description the icon button can get.
            Element.Button.Icon(icon ?: Icon.AlertTriangle, onClick, modifier, enabled, loading, ctaAccessibilityLabel)
        }

        "iconSmall" -> {
            Element.Button.IconSmall(icon ?: Icon.AlertTriangle, onClick, modifier, enabled, loading, ctaAccessibilityLabel)
        }

        else -> Element.Button.Primary.Full(title, onClick, modifier, ctaAccessibilityLabel, icon, enabled, loading)
    }
}

/**
 * Draws the outlined button for Full and Small, with a transparent background in both the enabled
 * and disabled states. Because of that, only the content color and the border show whether it is
 * disabled.
 */
@Composable
private fun OutlinedBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Falls back to the theme's on-screen surface color when no surface color is provided.
    val contentBase = LocalSurfaceColor.current.takeOrElse {
        GLUiTheme.colors.onScreenSurface
    }
    // The content color is derived from the color the button sits on, not from a fixed theme
    // token, so outlined buttons follow their backdrop.
    val contentColor = contentColorFor(contentBase)
    // Unlike PrimaryBase, the disabled content alpha here is set to disabledButton directly, not
    // multiplied by the color's own alpha.
    BaseButton(
        shape = GLUiTheme.shapes.button.outlined.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        elevation = null,
        border = alphaAwareButtonStroke(
            stroke = GLUiTheme.shapes.button.outlined.borderStroke,
            enabled = enabled && !loading,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = GLUiTheme.alpha.disabledButton),
            disabledBackgroundColor = Color.Transparent,
        ),
    ) {
        if (loading) {
            // The spinner description falls back to the text when no accessibility label is given,
            // the same as in PrimaryBase.
            LoadingIcon(
                modifier = Modifier.semantics {
                    contentDescription = accessibilityLabel ?: text
                },
            )
        } else {
            ButtonContent(
                text = text,
                accessibilityLabel = accessibilityLabel,
                icon = icon,
                iconPlacement = IconPlacement.Leading,
            )
        }
    }
}

/**
 * Full-width outlined button.
 */
@Composable
fun Element.Button.Outlined.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Applies the same size rules as Primary.Full, but uses the outlined look.
    OutlinedBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(FullButtonHeight)
            .fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

/**
 * Small outlined button.
 */
@Composable
fun Element.Button.Outlined.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Sets only the small height, so the width comes from the content and the caller's modifier.
    OutlinedBase(
        text = text,
        onClick = onClick,
        modifier = modifier.height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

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
 * Circular icon-only button of size IconButtonSize, with a 1 dp border and 8 dp elevation. It uses
 * Surface directly instead of BaseButton, and accessibilityLabel becomes the icon's content
 * description.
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
    // Loading counts as disabled, both for clicks and for the faded colors chosen below.
    val finalEnabled: Boolean = enabled && !loading

    // The container color is always primarySurface. The content and border colors follow the same
    // rule: they are primary when enabled, and otherwise primary with its alpha replaced by
    // disabledButton, since the first parameter of Color.copy is alpha.
    val (containerColor, contentColor, borderColor) =
        GLUiTheme.colors.run {
            val containerColor = primarySurface
            val contentColor =
                when {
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
        border = BorderStroke(1.dp, borderColor),
        elevation = 8.dp,
        content = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
                content = {
                    when {
                        // While loading, the spinner gets a content description only if
                        // accessibilityLabel is non-null, because there is no text to fall back
                        // on. The remembered lambda is keyed on the label alone.
                        loading -> LoadingIcon(
                            modifier = Modifier.semantics(
                                properties = remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel) {
                                    {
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
