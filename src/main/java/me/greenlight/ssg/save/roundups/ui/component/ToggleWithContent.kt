/*
 * Builds two stateless Compose rows that put text on the left and an Element.Toggle on the right,
 * plus previews for each. ToggleWithContentIcon shows an icon, a title, a caption and an optional
 * description. ToggleWithContent shows a single description line. In both, the caller passes in
 * isChecked and receives toggle changes through onCheckedStateChange. The previews take their
 * text, and in one case their colors, from ToggleWithContentPreviewProvider.
 */
package me.greenlight.ssg.save.roundups.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.ssg.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ToggleWithContentIcon(
    text: String,
    captionText: String,
    descriptionText: String,
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_refresh,
    isChecked: Boolean,
    onCheckedStateChange: (Boolean) -> Unit
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. Top alignment
    // keeps the toggle level with the title rather than centered on multi-line text.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text block only the width left after the toggle is measured, so
        // long text wraps instead of pushing the toggle off the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // byResId can return null. In that case no icon or padding is drawn and the text
            // starts at the row's left edge.
            Icon.byResId(icon)?.Sm(
                modifier = Modifier.padding(start = GLUiTheme.spacing.lg, end = GLUiTheme.spacing.lg),
                tint = GLUiTheme.colors.tertiary
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Text.Title4(
                    text = text,
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Start,
                )
                Element.Text.Body2(captionText)
                // Only the description is conditional; the caption is always drawn, even when it
                // is empty.
                if (descriptionText.isNotNullOrEmpty()) {
                    Element.Text.Description(descriptionText)
                }
            }
        }
        Element.Toggle(
            isChecked = isChecked,
            onCheckedStateChange = onCheckedStateChange
        )
    }
}

@Composable
fun ToggleWithContent(
    modifier: Modifier = Modifier,
    text: String,
    isChecked: Boolean,
    onCheckedStateChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) fills the width left beside the toggle. wrapContentWidth(Start) keeps short
        // text pinned left inside that space.
        Element.Text.Description(
            text = text,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(Alignment.Start)
                .weight(1f),
            textAlign = TextAlign.Start
        )
        // The toggle wraps its own size and is centered vertically against the text.
        Element.Toggle(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(),
            isChecked = isChecked,
            onCheckedStateChange = onCheckedStateChange
        )
    }
}

@Preview
@Composable
private fun ToggleWithContentIconPreview(@PreviewParameter(provider = ToggleWithContentPreviewProvider::class) parameter: ToggleWithContentPreviewParameter) {
    // Unlike the other preview, this one has no GLUiTheme wrapper and never reads
    // parameter.glUiColors, so only the title text changes between parameters.
    ToggleWithContentIcon(
        text = parameter.text,
        captionText = "None",
        descriptionText = "Next payment on mm/dd/yyyy",
        modifier = Modifier.fillMaxWidth(),
        icon = R.drawable.ic_refresh,
        isChecked = true,
        onCheckedStateChange = {}
    )
}

@Preview
@Composable
private fun ToggleWithContentPreview(@PreviewParameter(provider = ToggleWithContentPreviewProvider::class) parameter: ToggleWithContentPreviewParameter) {
    // Each provider parameter renders with its own color set, on the theme's screenSurface
    // background.
    GLUiTheme(colors = parameter.glUiColors) {
        Surface(color = GLUiTheme.colors.screenSurface) {
            ToggleWithContent(
                modifier = Modifier.fillMaxWidth(),
                text = parameter.text,
                isChecked = true,
                onCheckedStateChange = {}
            )
        }
    }
}
