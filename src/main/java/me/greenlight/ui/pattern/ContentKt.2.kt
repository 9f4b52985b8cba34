package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description

/**
 * Renderable for [Pattern.Content.Illustrated] + [Pattern.Content.Illustrated.Description] + [Pattern.Content.Illustrated.Description.Md].
 *
 * @param title text inside [Title3] renderable on the right of [illustration].
 * @param subtitle text inside [Body2] renderable on the right of [illustration].
 * @param description text inside [Description] renderable on the right of [illustration].
 * @param illustration composable inside [Box] with [IllustrationSizeMd] in a start of this renderable.
 * @param modifier [Modifier].
 * @param titleMaxLines text property for [Title3].
 * @param subtitleMaxLines text property for [Body2].
 * @param titleOverflow text property for [Title3].
 * @param subtitleOverflow text property for [Body2].
 * @param descriptionMaxLines text property for [Description].
 * @param descriptionOverflow text property for [Description].
 * @param titleTextDecoration text property for [Title3].
 * @param subtitleTextDecoration text property for [Body2].
 * @param descriptionTextDecoration text property for [Description].
 */
@Composable
fun Pattern.Content.Illustrated.Description.Md.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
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
) = ImageContentStart(
    modifier = modifier,
    start = {
        Box(
            modifier = Modifier.size(IllustrationSizeMd),
            content = { illustration() },
        )
    },
    end = {
        Element.Text.Title3(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration,
        )
    },
)

/**
 * Side of the square Box that holds the illustration in Md.Start: Modifier.size applies this one
 * value to both width and height, so the slot asks for 64 by 64 dp whatever the illustration's own
 * size. Every Md.Start shares this value, so changing it changes the illustration slot in all of
 * them and, since the text column sits beside it, likely the room left for the title, subtitle and
 * description.
 */
private val IllustrationSizeMd = 64.dp
