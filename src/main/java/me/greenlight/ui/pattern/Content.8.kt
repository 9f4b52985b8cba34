package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import kotlin.DeprecationLevel
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

/**
 * Hidden rather than warned so existing compiled callers still link, while new source code can no
 * longer resolve or call this overload.
 */
@Deprecated(
    "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * The replacement takes a nullable subtitle, which erases to the same JVM signature, so a separate
 * JVM name is needed for both to compile.
 */
@JvmName("DeprecatedContentBaseDescriptionLg")
@Composable
fun Pattern.Content.Base.Description.Lg(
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
    // Hidden declarations are invisible to resolution, so this calls the nullable-subtitle
    // overload, not itself.
    Lg(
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
        descriptionTextDecoration = descriptionTextDecoration,
    )
}

@Composable
fun Pattern.Content.Base.Description.Md(
    title: String,
    subtitle: String? = null,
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
    BaseContent(
        content = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            if (!subtitle.isNullOrBlank()) {
                // Spacer and subtitle appear only together, so a null, empty or whitespace-only
                // subtitle leaves exactly one Xxs gap between title and description.
                Element.Space.Vertical.Xxs()
                // subtitle is smart-cast to non-null by the isNullOrBlank check.
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = subtitleMaxLines,
                    overflow = subtitleOverflow,
                    textDecoration = subtitleTextDecoration
                )
            }
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier = modifier
    )
}
