package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

/**
 * Width and height of the illustration slot, so the text column starts at the same offset whatever
 * the illustration's own size. Changing it moves every screen that uses this pattern.
 */
private val IllustrationSizeMd = 64.dp

// Lays out an illustration in a fixed-size box beside a title and subtitle.
@Suppress("FunctionName")
@Composable
fun Pattern.Content.Illustrated.Detail.Md.Start(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) =
    ImageContentStart(
        illustration = {
            Box(
                modifier =
                    Modifier.size(
                        IllustrationSizeMd,
                    ),
            ) {
                // The Box caps the illustration at 64dp each way but does not stretch it. A
                // smaller illustration keeps its own size and sits at the top-start corner.
                illustration()
            }
        },
        content = {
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
        },
        modifier = modifier,
    )
