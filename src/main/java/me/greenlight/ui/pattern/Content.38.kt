package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import kotlin.DeprecationLevel
import me.greenlight.ui.element.Icon

// Hidden overload with a required subtitle; forwards to the current End function.
@Deprecated(
    "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * JvmName keeps this from clashing with the overload that takes an optional subtitle, because
 * String and String? erase to the same JVM type. HIDDEN takes this function out of source
 * resolution, so the call below binds to the visible overload instead of recursing, while this
 * function remains in the compiled output.
 */
@Composable
@JvmName("DeprecatedContentIconDescriptionSmEnd")
fun Pattern.Content.Icon.Description.Sm.End(
    title: String,
    subtitle: String,
    description: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) = Pattern.Content.Icon.Description.Sm.End(
    title = title,
    icon = icon,
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitle = subtitle,
    subtitleMaxLines = subtitleMaxLines,
    description = description,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    descriptionMaxLines = descriptionMaxLines,
    descriptionOverflow = descriptionOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
    descriptionTextDecoration = descriptionTextDecoration,
    iconTint = iconTint,
)
