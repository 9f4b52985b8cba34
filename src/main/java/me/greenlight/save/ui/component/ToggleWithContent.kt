/*
 * Two stateless composable rows pair text with a trailing toggle, and two previews render them for
 * each provider value in light and dark modes. The caller owns the checked state: it passes
 * isChecked and gets each flip through onCheckedStateChange, so the switch only changes when the
 * caller recomposes with a new value. Both rows take their height from the intrinsic minimum of
 * their children and give the spare width to the text side through weight, which keeps the toggle
 * at the far end.
 */
package me.greenlight.save.ui.component

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.save.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.token.GLUiTheme

/**
 * Lays out an optional icon, a title, a caption and an optional description on the left, all
 * aligned to the top, with the toggle on the right.
 */
@Composable
fun ToggleWithContentIcon(
    text: String,
    captionText: String,
    descriptionText: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_refresh,
    isChecked: Boolean,
    onCheckedStateChange: (Boolean) -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child needs at minimum, so the text
    // column and the toggle share one measured height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives this inner row all the width the toggle does not use, so long text wraps
        // instead of pushing the toggle out of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // byResId can return null, and then let is skipped, so neither the icon nor its lg
            // padding is drawn and the text starts at the row's edge.
            Icon
                .byResId(icon)?.let {
                    it.Sm(
                        modifier = Modifier.padding(
                            start = GLUiTheme.spacing.lg,
                            end = GLUiTheme.spacing.lg
                        ),
                        tint = GLUiTheme.colors.tertiary
                    )
                }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text.Title4(
                    text,
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Start
                )
                Text.Body2(captionText)
                // An empty description adds no line, while an empty caption still emits an empty
                // Body2.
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

/**
 * Shows a single description line, centered vertically against the toggle.
 */
@Composable
fun ToggleWithContent(
    modifier: Modifier = Modifier,
    text: String,
    isChecked: Boolean,
    onCheckedStateChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f with start alignment lets the text fill the leftover width from the left,
        // while the toggle keeps its own size.
        Text.Description(
            text =
            text,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(Alignment.Start)
                .weight(1f)
        )

        Element.Toggle(
            isChecked = isChecked,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(),
            onCheckedStateChange = onCheckedStateChange
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewToggleWithContentIcon(
    @PreviewParameter(ToggleWithContentPreviewProvider::class) previewParameter: ToggleWithContentPreviewParameter
) {
    // The caption and description are fixed strings, and only the title comes from the provider.
    ToggleWithContentIcon(
        previewParameter.text,
        "None",
        "Next payment on mm/dd/yyyy",
        Modifier.fillMaxWidth(),
        R.drawable.ic_refresh,
        isChecked = true,
        onCheckedStateChange = {}
    )
}

@PreviewLightDark
@Composable
private fun ToggleWithContentPreview(
    @PreviewParameter(ToggleWithContentPreviewProvider::class) parameter: ToggleWithContentPreviewParameter
) {
    // The provider parameter picks the theme colors, and the Surface paints the screen background
    // behind the row.
    GLUiTheme(parameter.glUiColors) {
        Surface(
            color = GLUiTheme.colors.screenSurface
        ) {
            ToggleWithContent(
                Modifier.fillMaxWidth(),
                parameter.text,
                true,
                onCheckedStateChange = {}
            )
        }
    }
}
