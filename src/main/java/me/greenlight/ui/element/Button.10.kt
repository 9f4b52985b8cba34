package me.greenlight.ui.element

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared by TextNegative.Full and, through its delegation, TextDestructive.Full, so changing it
 * resizes both. The height is chained after the caller's modifier, so a height the caller already
 * set there takes precedence over this one.
 */
private val FullButtonHeight = 48.dp
/**
 * Used only by TextNegative.Small, which sets height but not width, so its width follows its
 * content unless the caller's modifier sizes it.
 */
private val SmallButtonHeight = 36.dp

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
