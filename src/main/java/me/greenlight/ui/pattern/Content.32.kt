package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

/**
 * Both sides of the illustration slot use this size, so the image column keeps an 80 by 80 dp
 * footprint whatever the illustration draws.
 */
private val IllustrationSizeLg: Dp = 80.dp

// Illustrated layout that places an illustration beside a title, subtitle and description.
@Composable
public fun Pattern.Content.Illustrated.Description.Lg.End(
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
) = ImageContentEnd(
    image = {
        Box(
            modifier = Modifier.size(me.greenlight.ui.pattern.IllustrationSizeLg),
        ) {
            // The surrounding Box passes fixed 80 dp constraints, so the illustration is laid out
            // no larger than that on either side. A smaller illustration is not centred: it sits
            // at the top-start corner, the Box default alignment.
            illustration()
        }
    },
    content = {
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Body1(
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
    modifier = modifier,
)
