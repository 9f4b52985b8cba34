/*
 * Supplies sample ScreenTitle actions so that a Compose preview taking this provider as a
 * parameter renders one variant for each value.
 */
package me.greenlight.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import me.greenlight.ui.element.Icon

/**
 * Preview tooling creates this provider itself through its no-argument constructor, so the class
 * must keep one.
 */
class ScreenTitlePreviewParameter : PreviewParameterProvider<ScreenTitle.ScreenTitleAction> {
    /**
     * There are five values: one Icon action with Icon.Add, then one Button for each of the four
     * styles, Primary, Secondary, Tertiary and Text. They are listed in that order. Every click
     * handler is an empty lambda, so clicking in a preview does nothing.
     */
    override val values: Sequence<ScreenTitle.ScreenTitleAction> = sequenceOf(
        ScreenTitle.ScreenTitleAction.Icon(
            icon = Icon.Add,
            onClick = {}
        ),
        ScreenTitle.ScreenTitleAction.Button(
            text = "Primary Button",
            style = ScreenTitle.ScreenTitleAction.Button.Style.Primary,
            onClick = {}
        ),
        ScreenTitle.ScreenTitleAction.Button(
            text = "Secondary Button",
            style = ScreenTitle.ScreenTitleAction.Button.Style.Secondary,
            onClick = {}
        ),
        ScreenTitle.ScreenTitleAction.Button(
            text = "Tertiary Button",
            style = ScreenTitle.ScreenTitleAction.Button.Style.Tertiary,
            onClick = {}
        ),
        ScreenTitle.ScreenTitleAction.Button(
            text = "Text Button",
            style = ScreenTitle.ScreenTitleAction.Button.Style.Text,
            onClick = {}
        )
    )
}
