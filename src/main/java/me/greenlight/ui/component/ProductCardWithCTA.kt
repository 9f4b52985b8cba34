/*
 * Lays out a full-width product card row: an icon-and-text pattern block on the left, a medium
 * horizontal gap, then a small secondary button. The text block is weighted to take the leftover
 * width, so the button keeps its natural size at the trailing edge.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start

/**
 * Product card with an icon, a title and subtitle text block, and a
 * secondary CTA button.
 *
 * The text block takes the remaining width; the button is vertically centered.
 */
object ProductCardWithCTA {

    /**
     * The operator invoke lets callers write ProductCardWithCTA(...) like a function call on the
     * object.
     */
    @Composable
    public operator fun invoke(
        icon: Icon,
        iconColor: Color,
        title: String,
        subtitle: String,
        ctaLabel: String,
        onCtaClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A weight of 1f gives this block whatever width the gap and button leave, so long
            // text cannot push the button out of the row.
            Pattern.Content.Icon.Detail.Sm.Start(
                title = title,
                subtitle = subtitle,
                icon = icon,
                iconTint = iconColor,
                modifier = Modifier.weight(weight = 1f),
            )
            Element.Space.Horizontal.Md()
            // Centered vertically, overriding the Row's Top alignment; the lambda forwards each
            // click to onCtaClick.
            Element.Button.Secondary.Small(
                text = ctaLabel,
                onClick = { onCtaClick() },
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
            )
        }
    }
}
