package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import kotlin.DeprecationLevel
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

/**
 * With Int.MAX_VALUE and Clip as defaults, both texts wrap to any length; the overflow setting
 * only matters once a caller lowers a max line count.
 */
@Composable
public fun Pattern.Content.Base.Detail.Lg(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null
): Unit = BaseContent(
    {
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration
        )
        // Keeps a fixed gap between the title and the subtitle.
        Element.Space.Vertical.Xxs()
        Element.Text.Body1(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )
    },
    modifier
)

/**
 * HIDDEN keeps this function in the compiled output so callers built against it still link, while
 * new source code cannot see or call it.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
@Composable
public fun Pattern.Content.Base.Description.DeprecatedContentBaseDescriptionSm(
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
    // Forwards every argument unchanged to Sm, so both functions render the same thing.
    Pattern.Content.Base.Description.Sm(
        title = title,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        titleOverflow = titleOverflow,
        subtitle = subtitle,
        subtitleMaxLines = subtitleMaxLines,
        subtitleOverflow = subtitleOverflow,
        description = description,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}
