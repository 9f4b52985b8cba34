package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Icon

/**
 * HIDDEN keeps the method in compiled output so already-built callers still link, while Kotlin
 * source can no longer call it.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * String and String? compile to the same JVM parameter type, so without this name this method
 * would clash with the overload below.
 */
@JvmName("DeprecatedContentIconDescriptionSmStart")
@Composable
public fun Pattern.Content.Icon.Description.Sm.Start(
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
    iconTint: Color = Color.Unspecified
): Unit = with(Pattern.Content.Icon.Description.Sm) {
    // Hidden declarations are not candidates in overload resolution, so this call goes to a
    // visible overload and never recurses into this one.
    Start(
        title = title,
        subtitle = subtitle,
        description = description,
        icon = icon,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
        iconTint = iconTint
    )
}

/**
 * Keeps the signature with a nullable subtitle and a required description for already-built
 * callers.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional description instead",
    level = DeprecationLevel.HIDDEN
)
@Composable
public fun Pattern.Content.Icon.Description.Sm.Start(
    title: String,
    subtitle: String?,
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
    iconTint: Color = Color.Unspecified
): Unit = with(Pattern.Content.Icon.Description.Sm) {
    // A null subtitle is forwarded unchanged, and named arguments make the different argument
    // order harmless.
    Start(
        title = title,
        description = description,
        icon = icon,
        modifier = modifier,
        subtitle = subtitle,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
        iconTint = iconTint
    )
}
