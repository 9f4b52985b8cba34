package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import kotlin.DeprecationLevel

// Hidden overloads kept for binary compatibility. Each one forwards to the current
// pattern function with the same arguments.

@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional description instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Hidden declarations drop out of source resolution, so only already-compiled callers reach this
 * overload, and the call below binds to the current overload instead of recursing into itself.
 */
@Composable
fun Pattern.Content.Base.Description.Sm(
    title: String,
    subtitle: String?,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    // Arguments are passed by name, so their order here need not match either signature.
    Pattern.Content.Base.Description.Sm(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        description = description,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration
    )
}

@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Subtitle as String and as String? compile to the same JVM type, so without this rename the two
 * overloads would clash on their JVM signature.
 */
@Composable
@JvmName("DeprecatedContentBaseDescriptionMd")
fun Pattern.Content.Base.Description.Md(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    // A non-null subtitle is always passed, so the current overload's optional-subtitle handling
    // never applies to calls from this path.
    Pattern.Content.Base.Description.Md(
        title = title,
        subtitle = subtitle,
        description = description,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration
    )
}
