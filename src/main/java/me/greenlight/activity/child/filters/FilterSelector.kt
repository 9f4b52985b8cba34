/*
 * Draws a tappable, single-line selector box: a title beside a small down chevron, coloured from
 * GLUiTheme. The box clips and borders with the same 8dp rounded shape, and taps anywhere on it go
 * to onClick.
 */
package me.greenlight.activity.child.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Body2
import me.greenlight.ui.token.GLUiTheme

@Composable
fun FilterSelector(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background and clickable so the fill and press ripple stay inside the
    // rounded corners; the border repeats the shape to trace that edge.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(GLUiTheme.colors.primarySurface)
            .border(1.dp, GLUiTheme.colors.line, RoundedCornerShape(8.dp))
            .clickable { onClick() },
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            // weight(1F) gives the title the width left after the spacer and chevron, so a long
            // title ends in an ellipsis rather than pushing the icon out.
            Element.Text.Body2(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1F)
            )
            Element.Space.Horizontal.Sm()
            Icon.ChevronDown.Sm(tint = GLUiTheme.colors.primary)
        }
    }
}

@Preview
@Composable
fun FilterSelectorPreview() {
    GLUiTheme {
        FilterSelector(
            title = "filter",
            onClick = {},
            modifier = Modifier
        )
    }
}
