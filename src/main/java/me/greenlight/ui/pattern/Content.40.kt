package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4

// Small avatar tldr: the avatar at the start and the title beside it, centred vertically.
@Composable
fun Pattern.Content.Avatar.Tldr.Sm(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // The caller's modifier applies to the whole row, not the title. With the default maxLines and
    // Clip overflow, the title has no line limit, so callers must pass maxLines to cap its height.
    // Avatar fields reach Md unchanged, nulls included.
    ImageContentStart(
        startContent = {
            Element.Avatar.Md(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        endContent = {
            Element.Text.Title4(
                text = title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}
