/*
 * Draws the library's Compose buttons: each public variant sets its height, and for full variants
 * its width, then forwards to a private base for its style (secondary, negative, tertiary, text).
 * Each base picks theme colors, shape and border and calls BaseButton, which lays out a centered
 * Row inside this package's Surface. Every base disables the button while loading and replaces its
 * content with the rotating LoadingIcon, which carries the button's label for screen readers;
 * otherwise ButtonContent arranges the icon and text. The disabled look comes from the theme's
 * disabledButton alpha, applied to the content color, to solid borders through
 * alphaAwareButtonStroke and, for filled styles, to the background blended over LocalSurfaceColor.
 * IconSmall calls Surface directly instead of going through BaseButton.
 */
package me.greenlight.ui.element

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.compositeOver
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.SolidColor

/**
 * A spinning loading indicator for use inside button content.
 */
@Composable
internal fun LoadingIcon(modifier: Modifier = Modifier) {
    // The infinite transition runs for as long as the icon stays in composition, so no start or
    // stop call is needed and removing the icon ends the animation.
    val infiniteTransition = rememberInfiniteTransition(label = "ButtonLoadingIconRotation")
    // The angle moves from 0 to 360 over 2000 ms with linear easing, a steady 0.18 degrees per
    // millisecond; infiniteRepeatable restarts by default, and because 360 and 0 degrees look the
    // same the jump back is invisible.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
        ),
        label = "ButtonLoadingIcon",
    )
    // rotate is appended to the caller's modifier, so caller semantics and sizing are kept while
    // the drawn icon turns about its center.
    Icon.Loading.Sm(
        modifier = modifier.rotate(rotation),
    )
}

/**
 * Emits the inside of a button row in the order icon, spacer, text for leading placement, or text,
 * spacer, icon for trailing placement. Blank text counts as no text, so an icon with blank text
 * becomes an icon-only button. The accessibility label goes on the text when there is text and on
 * the icon otherwise, so the label is attached to one element only.
 */
@Composable
internal fun ButtonContent(
    text: String?,
    accessibilityLabel: String?,
    icon: Icon?,
    iconPlacement: IconPlacement,
) {
    if (iconPlacement == IconPlacement.Leading) {
        // The icon gets the label only when there is no visible text; for text "Pay", label "Pay
        // now" and an icon, the icon's description is null and the text announces "Pay now", but
        // with text " " the icon announces "Pay now".
        icon?.Sm(contentDescription = accessibilityLabel?.takeIf { text.isNullOrBlank() })
        if (icon != null && !text.isNullOrBlank()) {
            // The small spacer appears only when both an icon and text are drawn, so an icon-only
            // or text-only button has no offset.
            Element.Space.Horizontal.Sm()
        }
    }
    if (!text.isNullOrBlank()) {
        // Ellipsis overflow means text that doesn't fit the available width ends in an ellipsis
        // instead of being cut mid-glyph.
        Element.Text.Title4(
            text = text,
            modifier = if (accessibilityLabel != null) {
                // A content description on the text makes screen readers announce the label
                // instead of the visible words; with no label the bare Modifier leaves the visible
                // text as what is announced.
                Modifier.semantics {
                    contentDescription = accessibilityLabel
                }
            } else {
                Modifier
            },
            overflow = TextOverflow.Ellipsis,
        )
    }
    // Trailing placement mirrors the leading branch: the spacer comes before the icon, under the
    // same both-present rule.
    if (iconPlacement == IconPlacement.Trailing) {
        if (icon != null && !text.isNullOrBlank()) {
            Element.Space.Horizontal.Sm()
        }
        icon?.Sm(contentDescription = accessibilityLabel?.takeIf { text.isNullOrBlank() })
    }
}

/**
 * Shared shell for every style here except IconSmall: resolves colors for the enabled flag, turns
 * the optional elevation into a Dp and centers the content in a minimum-sized, padded Row. Callers
 * decide enabled, so a loading button arrives here already disabled.
 */
@Composable
internal fun BaseButton(
    shape: Shape,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // ButtonColors returns State values for the given enabled flag; the by-delegates read them
    // during composition, so a change to enabled recomposes with the matching colors.
    @Suppress("NAME_SHADOWING")
    val contentColor by colors.contentColor(enabled)
    @Suppress("NAME_SHADOWING")
    val backgroundColor by colors.backgroundColor(enabled)
    // Arguments in the order of this package's Surface; the content color fills both color slots.
    Surface(
        backgroundColor,
        modifier,
        enabled,
        shape,
        contentColor,
        contentColor,
        border,
        elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp,
        interactionSource,
        onClick,
    ) {
        // The Row is at least ButtonDefaults.MinWidth by MinHeight, and contentPadding sits inside
        // that minimum; center arrangement keeps the icon and text group in the middle of
        // full-width buttons.
        Row(
            Modifier.defaultMinSize(
                minWidth = ButtonDefaults.MinWidth,
                minHeight = ButtonDefaults.MinHeight
            ).padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // content runs in RowScope, so base bodies could use Row-only modifiers on their
            // children.
            content()
        }
    }
}

// region Secondary (outlined)

@Composable
private fun SecondaryBase(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The surface color under the button is read here so the faded disabled background can be
    // blended over it.
    val surfaceColor = LocalSurfaceColor.current
    // Disabled content keeps the on-secondary hue at the theme's disabled alpha
    val disabledColor = GLUiTheme.colors.onSecondary.copy(alpha = GLUiTheme.alpha.disabledButton)
    // The same enabled && !loading flag drives BaseButton, the border and the colors, so a loading
    // secondary button looks and behaves disabled; elevation is not passed, so
    // ButtonDefaults.elevation() applies.
    BaseButton(
        shape = GLUiTheme.shapes.button.secondary.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        border = alphaAwareButtonStroke(GLUiTheme.shapes.button.secondary.borderStroke, enabled = enabled && !loading),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GLUiTheme.colors.secondary,
            contentColor = GLUiTheme.colors.onSecondary,
            disabledBackgroundColor = GLUiTheme.colors.secondary.copy(
                alpha = GLUiTheme.colors.secondary.alpha * GLUiTheme.alpha.disabledButton,
            ).compositeOver(surfaceColor),
            disabledContentColor = disabledColor,
        ),
    ) {
        // While loading, the spinner fully replaces icon and text, and clicks are already off
        // through the enabled flag.
        if (loading) {
            // The spinner announces the label, falling back to the text; when both are null the
            // description is empty.
            LoadingIcon(modifier = Modifier.semantics { contentDescription = accessibilityLabel ?: text.orEmpty() })
        } else {
            // Secondary buttons always place the icon before the text.
            ButtonContent(text, accessibilityLabel, icon, IconPlacement.Leading)
        }
    }
}

/**
 * Full-width secondary button: FullButtonHeight (48.dp) and fillMaxWidth are appended after the
 * caller's modifier before SecondaryBase draws it.
 */
@Composable
fun Element.Button.Secondary.Full(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // All state arguments pass through unchanged; only the modifier is extended.
    SecondaryBase(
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
 * Secondary button at SmallButtonHeight (32.dp) that sizes its width to its content rather than
 * filling the row.
 */
@Composable
fun Element.Button.Secondary.Small(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // No width modifier is added here, so width comes from the content and the caller's modifier.
    SecondaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

// endregion

// Secondary negative button variants (the full-width and the small one) and the shared
// base that draws them, along with the loading and label handling they use.

@Composable
private fun SecondaryNegativeBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // A loading button is drawn as disabled.
    val isEnabled = enabled && !loading
    // surfaceColors is the whole theme color set, from which the negative surface and content
    // colors are taken.
    val surfaceColors = GLUiTheme.colors
    // Despite its name, elevation holds the surface color beneath the button and serves only as
    // the backdrop the disabled background is blended over.
    val elevation = LocalSurfaceColor.current
    val containerColor = surfaceColors.negativeSurface
    val contentColor = surfaceColors.onNegativeAsset
    // Disabled content keeps the negative content hue and takes only the theme's disabled alpha.
    val disabledContentColor = contentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    // elevation = null makes BaseButton use 0.dp, so this style draws no shadow, unlike
    // SecondaryBase which keeps the default elevation.
    BaseButton(
        modifier = modifier,
        onClick = onClick,
        enabled = isEnabled,
        shape = GLUiTheme.shapes.button.secondary.shape,
        elevation = null,
        border = alphaAwareButtonStroke(
            stroke = GLUiTheme.shapes.button.secondary.borderStroke,
            enabled = isEnabled,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor
                .copy(alpha = containerColor.alpha * GLUiTheme.alpha.disabledButton)
                .compositeOver(elevation),
            disabledContentColor = disabledContentColor,
        ),
    ) {
        // Same loading rule as the other bases: spinner in place of content, clicks off through
        // isEnabled.
        if (loading) {
            // The semantics lambda is remembered with the label and text as keys, so recomposition
            // reuses one lambda until either changes; text is a non-null String here, so no
            // orEmpty fallback is needed.
            val loadingSemantics: SemanticsPropertyReceiver.() -> Unit = remember(accessibilityLabel, text) {
                { contentDescription = accessibilityLabel ?: text }
            }
            LoadingIcon(
                modifier = Modifier.semantics(
                    properties = loadingSemantics
                )
            )
        } else ButtonContent(
            text = text,
            accessibilityLabel = accessibilityLabel,
            icon = icon,
            iconPlacement = IconPlacement.Leading,
        )
    }
}

/**
 * Full-width secondary negative button at FullButtonHeight; text is required here, unlike the
 * nullable text of the plain secondary variants.
 */
@Composable
public fun Element.Button.SecondaryNegative.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
): Unit = SecondaryNegativeBase(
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

/**
 * Secondary negative button at SmallButtonHeight with content-sized width.
 */
@Composable
public fun Element.Button.SecondaryNegative.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
): Unit = SecondaryNegativeBase(
    text = text,
    onClick = onClick,
    modifier = modifier.height(SmallButtonHeight),
    accessibilityLabel = accessibilityLabel,
    icon = icon,
    enabled = enabled,
    loading = loading,
)

/**
 * Tertiary style: transparent background in both states, onTertiary content color and the tertiary
 * theme shape and border. It doesn't pass elevation, so ButtonDefaults.elevation() applies.
 */
@Composable
private fun TertiaryBase(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Loading counts as disabled for clicks, colors and the border stroke.
    val isEnabled = enabled && !loading
    // The tertiary shape token supplies both the outline shape and the optional border stroke used
    // below.
    val shape = GLUiTheme.shapes.button.tertiary
    val colors = GLUiTheme.colors
    BaseButton(
        shape = shape.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        border = alphaAwareButtonStroke(shape.borderStroke, isEnabled),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = colors.onTertiary,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = colors.onTertiary.copy(alpha = GLUiTheme.alpha.disabledButton),
        ),
    ) {
        // Loading swaps the icon and text for the spinner, which keeps the label for screen
        // readers.
        if (loading) {
            // Keeps the button's label announced while the spinner replaces its content
            val loadingAccessibilityLabel =
                remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel, text) {
                    { contentDescription = accessibilityLabel ?: text.orEmpty() }
                }
            // The remembered lambda is passed as the semantics properties block of the spinner.
            LoadingIcon(modifier = Modifier.semantics(properties = loadingAccessibilityLabel))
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
 * Full-width tertiary button at FullButtonHeight.
 */
@Composable
fun Element.Button.Tertiary.Full(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    TertiaryBase(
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
 * Tertiary button at SmallButtonHeight with content-sized width.
 */
@Composable
fun Element.Button.Tertiary.Small(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    TertiaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

// Shared body of the tertiary negative variants: transparent background, negative content color,
// and a spinner in place of the content while loading.
@Composable
private fun TertiaryNegativeBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // isBlocked is the inverse of the enabled flag used elsewhere: true when disabled or loading,
    // so isBlocked.not() is passed wherever enabled is expected.
    val isBlocked = !enabled || loading
    // A single negative content color serves both states; only its alpha changes when disabled.
    val contentColor = GLUiTheme.colors.onNegativeAsset
    // The tertiaryNegative shape token supplies the outline shape and the border stroke.
    val shape = GLUiTheme.shapes.button.tertiaryNegative
    // Color.copy takes alpha as its first parameter, so the positional disabledButton argument
    // sets the disabled content alpha; elevation = null means no shadow.
    BaseButton(
        shape = shape.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = isBlocked.not(),
        elevation = null,
        border = alphaAwareButtonStroke(shape.borderStroke, isBlocked.not()),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = contentColor.copy(GLUiTheme.alpha.disabledButton),
        ),
    ) {
        // While loading the spinner replaces the content; text is non-null, so the description
        // falls back to it directly.
        if (loading) {
            LoadingIcon(
                Modifier.semantics {
                    // The label is set directly in the semantics block, with no remember, so a new
                    // block is built on each recomposition.
                    contentDescription = accessibilityLabel ?: text
                },
            )
        } else {
            // Tertiary negative buttons always use leading icon placement.
            ButtonContent(text, accessibilityLabel, icon, IconPlacement.Leading)
        }
    }
}

/**
 * Full-width tertiary negative button: FullButtonHeight plus fillMaxWidth on the caller's
 * modifier.
 */
@Composable
fun Element.Button.TertiaryNegative.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The local only names the height constant for the modifier chain below.
    val height = FullButtonHeight
    TertiaryNegativeBase(
        text = text,
        onClick = onClick,
        modifier = modifier.height(height).fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

/**
 * Tertiary negative button at SmallButtonHeight with content-sized width.
 */
@Composable
fun Element.Button.TertiaryNegative.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Same pattern as the full variant, without the width modifier.
    val height = SmallButtonHeight
    TertiaryNegativeBase(
        text = text,
        onClick = onClick,
        modifier = modifier.height(height),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

/**
 * Destructive full button is drawn as the tertiary negative full button; the modifier passes
 * through unchanged because that call adds the height and width.
 */
@Composable
public fun Element.Button.Destructive.Full(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  accessibilityLabel: String? = null,
  icon: Icon? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
) = Element.Button.TertiaryNegative.Full(
  text = text,
  onClick = onClick,
  modifier = modifier,
  accessibilityLabel = accessibilityLabel,
  icon = icon,
  enabled = enabled,
  loading = loading,
)

/**
 * Destructive small button is drawn as the tertiary negative small button, with the same
 * arguments.
 */
@Composable
public fun Element.Button.Destructive.Small(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  accessibilityLabel: String? = null,
  icon: Icon? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
) = Element.Button.TertiaryNegative.Small(
  text = text,
  onClick = onClick,
  modifier = modifier,
  accessibilityLabel = accessibilityLabel,
  icon = icon,
  enabled = enabled,
  loading = loading,
)

/**
 * Shared implementation for text buttons. Callers pass the [contentPadding] and [iconPlacement];
 * while [loading], a spinner replaces the label and the button is disabled.
 */
@Composable
private fun TextBase(
  text: String?,
  onClick: () -> Unit,
  contentPadding: PaddingValues,
  iconPlacement: IconPlacement,
  modifier: Modifier = Modifier,
  accessibilityLabel: String? = null,
  icon: Icon? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
) {
  // One flag, false while loading, feeds BaseButton and the border.
  val buttonEnabled = enabled && !loading
  // primaryVariant colors the text and icon; the disabled color is the same hue at the disabled
  // alpha.
  val primary = GLUiTheme.colors.primaryVariant
  val disabledColor = primary.copy(alpha = GLUiTheme.alpha.disabledButton)
  // textButtonColors supplies the background pair; only content colors are overridden, elevation
  // is removed and the caller's content padding is used.
  BaseButton(
    shape = GLUiTheme.shapes.button.text.shape,
    onClick = onClick,
    modifier = modifier,
    enabled = buttonEnabled,
    elevation = null,
    colors = ButtonDefaults.textButtonColors(
      contentColor = primary,
      disabledContentColor = disabledColor,
    ),
    border = alphaAwareButtonStroke(GLUiTheme.shapes.button.text.borderStroke, buttonEnabled),
    contentPadding = contentPadding,
    content = {
      if (loading) {
        // The spinner's description falls back from the label to the text, then to an empty string
        // when both are null.
        LoadingIcon(
          Modifier.semantics {
            contentDescription = accessibilityLabel ?: text.orEmpty()
          },
        )
      } else {
        // Unlike the other bases, the text base forwards the caller's icon placement to
        // ButtonContent.
        ButtonContent(
          text = text,
          accessibilityLabel = accessibilityLabel,
          icon = icon,
          iconPlacement = iconPlacement,
        )
      }
    },
  )
}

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
/**
 * Deprecated full text button without placement; it forwards with IconPlacement.Leading, which
 * gives the same layout.
 */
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
    // The named iconPlacement argument makes this call resolve to the overload that takes a
    // placement rather than to itself.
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
    // Full-width text button: FullButtonHeight and fillMaxWidth on the caller's modifier, with
    // placement and padding passed to TextBase.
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

/**
 * Deprecated small text button kept for callers that don't pass an icon placement.
 */
@Deprecated(
    message = "Use text button that allows configuring iconPlacement",
    replaceWith = ReplaceWith("Element.Button.Text.Small(text, onClick, modifier, accessibilityLabel, icon, iconPlacement, enabled, loading, contentPadding)")
)
/**
 * Takes a non-null text, which is passed to the overload with nullable text.
 */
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
    // Passing iconPlacement by name selects the placement-aware Small overload, so this is not a
    // recursive call.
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

/**
 * Small text button whose text may be null or blank, which gives an icon-only button through
 * ButtonContent.
 */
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
    // Adds SmallButtonHeight only; width comes from the content and the caller's modifier.
    TextBase(
        modifier = modifier.height(SmallButtonHeight),
        text = text,
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        iconPlacement = iconPlacement,
        enabled = enabled,
        onClick = onClick,
        loading = loading,
        contentPadding = contentPadding,
    )
}

/**
 * Text style in the negative content color: same shape, border and colors pattern as TextBase,
 * with the icon fixed to the leading side.
 */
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
    // elevation = null removes the shadow; the border fades with the enabled flag through
    // alphaAwareButtonStroke.
    BaseButton(
        modifier = modifier,
        enabled = buttonEnabled,
        onClick = onClick,
        shape = GLUiTheme.shapes.button.text.shape,
        elevation = null,
        border = alphaAwareButtonStroke(GLUiTheme.shapes.button.text.borderStroke, buttonEnabled),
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
        // While loading the spinner replaces the content and the button is disabled.
        if (loading) {
            // The semantics block is remembered with the label and text as keys, matching the
            // secondary negative base.
            LoadingIcon(
                modifier =
                    Modifier.semantics(
                        properties =
                            remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel, text) {
                                {
                                    // text is non-null here, so the label falls back to it without
                                    // an empty-string default.
                                    contentDescription = accessibilityLabel ?: text
                                }
                            },
                    ),
            )
        } else {
            // Not loading: icon and text are laid out with leading placement.
            ButtonContent(
                text = text,
                accessibilityLabel = accessibilityLabel,
                icon = icon,
                iconPlacement = IconPlacement.Leading,
            )
        }
    }
}

// Text Negative Button

/**
 * A **full-width** text negative button with **48.dp** height
 */
@Composable
public fun Element.Button.TextNegative.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
): Unit = TextNegativeBase(
    text,
    onClick,
    modifier
        .height(FullButtonHeight)
        .fillMaxWidth(),
    accessibilityLabel,
    icon,
    enabled,
    loading,
    contentPadding,
)

/**
 * A **text negative** button with the small button height that does not fill the available width.
 */
@Composable
public fun Element.Button.TextNegative.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
): Unit = TextNegativeBase(
    text,
    onClick,
    modifier
        .height(SmallButtonHeight),
    accessibilityLabel,
    icon,
    enabled,
    loading,
    contentPadding,
)

// Destructive Text Negative Button

/**
 * A **full-width** destructive text button; it is drawn as the full-width text negative button.
 */
@Composable
public fun Element.Button.TextDestructive.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
): Unit = Element.Button.TextNegative.Full(
    text,
    onClick,
    modifier,
    accessibilityLabel,
    icon,
    enabled,
    loading,
    contentPadding,
)

/**
 * Height used by every Full variant, always together with fillMaxWidth.
 */
val FullButtonHeight: Dp = 48.dp
/**
 * Height used by every Small variant, whose width is left to content and caller.
 */
val SmallButtonHeight: Dp = 32.dp
/**
 * Square size of IconSmall's circular surface.
 */
val IconButtonSize: Dp = 40.dp

/**
 * Circular icon-only button that calls Surface directly with a transparent background and no Row,
 * padding or minimum size. The content color is chosen here rather than through ButtonColors.
 */
@Composable
fun Element.Button.IconSmall(
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    accessibilityLabel: String? = null,
) {
    // A loading button is not clickable
    val isEnabled = enabled && !loading
    // primary is the enabled icon color; the disabled color is the same hue at the disabled alpha.
    val enabledContentColor = GLUiTheme.colors.primary
    val disabledContentColor = enabledContentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    // The color is picked from isEnabled, so a loading icon button is tinted as disabled.
    val contentColor = if (isEnabled) enabledContentColor else disabledContentColor
    // Both color slots get the content color; arguments that aren't passed keep the defaults of
    // this package's Surface.
    Surface(Color.Transparent, modifier.size(IconButtonSize), isEnabled, CircleShape, contentColor, contentColor, onClick = onClick) {
        // The Box centers the icon or spinner inside the 40.dp circle.
        Box(contentAlignment = Alignment.Center) {
            if (loading) {
                // The semantics lambda is remembered with the label as its key; when the label is
                // null it sets no description, so the spinner has no text fallback.
                val semantics = remember(accessibilityLabel) {
                    { receiver: SemanticsPropertyReceiver ->
                        if (accessibilityLabel != null) {
                            receiver.contentDescription = accessibilityLabel
                        }
                    }
                }
                LoadingIcon(modifier = Modifier.semantics(properties = semantics))
            } else {
                // With no text, the label goes straight to the icon as its content description.
                icon.Sm(contentDescription = accessibilityLabel)
            }
        }
    }
}

// Fades a solid-colored stroke by the disabled alpha when the button is disabled
@Composable
internal fun alphaAwareButtonStroke(stroke: BorderStroke?, enabled: Boolean): BorderStroke? {
    // The theme's disabled alpha is read outside remember so a theme change also changes the
    // remember key.
    val disabledButton = GLUiTheme.alpha.disabledButton
    // Keyed on stroke, alpha and enabled, so the faded stroke is rebuilt only when one of them
    // changes.
    return remember(stroke, disabledButton, enabled) {
        val brush = stroke?.brush
        // Only solid-color strokes are faded; a null stroke, an enabled button or any other brush
        // returns the given stroke as it is.
        if (brush is SolidColor && !enabled) {
            // The stroke's own alpha is multiplied rather than replaced: a stroke at alpha 0.8
            // with a disabled alpha of 0.5 becomes 0.4, at the same width.
            BorderStroke(stroke.width, SolidColor(brush.value.copy(alpha = brush.value.alpha * disabledButton)))
        } else {
            stroke
        }
    }
}

/**
 * Deprecated by-name button that takes no icon placement.
 */
@Deprecated(
    message = "Use variation that allows configuring iconPlacement",
    replaceWith = ReplaceWith(expression = "Element.Button.ByName(name, title, onClick, modifier, icon, iconPlacement, ctaAccessibilityLabel, enabled, loading)"),
)
/**
 * The name and title are not read here; they are passed through unchanged.
 */
@Composable
fun Element.Button.ByName(
    name: String,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Icon? = null,
    ctaAccessibilityLabel: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Forwards with IconPlacement.Leading inserted between icon and ctaAccessibilityLabel, which
    // gives the placement-aware overload its positional order.
    Element.Button.ByName(name, title, onClick, modifier, icon, IconPlacement.Leading, ctaAccessibilityLabel, enabled, loading)
}
