package me.greenlight.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

private const val NavBarAnimationDurationMs = 200
private val CustomImageMaxSize: Dp = 32.dp

@Composable
private fun TopNavBar(
    title: String?,
    startContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    endContent: (@Composable RowScope.() -> Unit)? = null,
) {
    val elementColor = GLUiTheme.colors.primary

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both slots read LocalContentColor here, so both are tinted with the theme's primary
        // color.
        CompositionLocalProvider(LocalContentColor provides elementColor) {
            startContent()
        }

        // A blank title is treated like null, so whitespace-only text never takes up the row.
        if (!title.isNullOrBlank()) {
            Element.Text.Title4(
                text = title,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
            )
        } else {
            // Without a title, the weighted spacer still takes the free width, so the end content
            // stays at the right edge.
            Spacer(modifier = Modifier.weight(1f))
        }

        // End Content (if present)
        Row(
            modifier = Modifier.animateContentSize(
                animationSpec = tween(durationMillis = NavBarAnimationDurationMs),
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The gap before the end content is added only together with it, so an absent slot
            // leaves no extra width.
            if (endContent != null) {
                TopBarTitleEndSpacer()
                CompositionLocalProvider(LocalContentColor provides elementColor) {
                    endContent()
                }
            }
        }

        TopBarEndSpacer()
    }
}

//region Internal

@Composable
private fun TopBarEndSpacer() {
    val spacing = GLUiTheme.glDimens
    // The trailing width is the default mid margin plus two inter paddings and one intra padding,
    // present even without end content.
    val width = spacing.margins.defaultMid +
            spacing.padding.inter +
            spacing.padding.inter + spacing.padding.intra
    Spacer(Modifier.width(width))
}

@Composable
private fun TopBarTitleEndSpacer() {
    val spacing = GLUiTheme.glDimens
    val width = spacing.padding.inter
    Spacer(Modifier.width(width))
}

//endregion
