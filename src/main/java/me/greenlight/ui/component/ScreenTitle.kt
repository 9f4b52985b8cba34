/*
 * Lays out a full-width screen heading row with a title, an optional subtitle stacked under it on
 * the left, and an optional action control to the right. The public invoke builds the text column
 * and turns the chosen action's Ui into a composable lambda, then hands both to the private layout
 * function. ScreenTitleAction is a sealed hierarchy whose subclasses each draw their own control.
 * The preview functions render combinations of title, subtitle and action inside GLUiTheme.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

object ScreenTitle {
    /**
     * Each subclass passes its click handler up to this base, and its Ui reads the handler from
     * here.
     */
    sealed class ScreenTitleAction(
        internal val onClick: () -> Unit
    ) {
        @Composable
        abstract fun Ui()

        /**
         * Inside this class the bare name Icon means the class itself, so the icon parameter's
         * type has to be written with its full package name. A null accessibilityLabel is passed
         * on unchanged.
         */
        class Icon(
            private val icon: me.greenlight.ui.element.Icon,
            onClick: () -> Unit,
            private val accessibilityLabel: String? = null
        ) : ScreenTitleAction(onClick = onClick) {
            @Composable
            override fun Ui() {
                Element.Button.Icon(
                    icon = icon,
                    onClick = onClick,
                    accessibilityLabel = accessibilityLabel
                )
            }
        }

        class Button(
            private val text: String,
            private val style: Style,
            onClick: () -> Unit,
        ) : ScreenTitleAction(onClick = onClick) {
            /**
             * Picks which small button variant Ui draws; each constant maps to exactly one branch
             * below.
             */
            enum class Style {
                Primary,
                Secondary,
                Tertiary,
                Text
            }

            @Composable
            override fun Ui() {
                when (style) {
                    Style.Primary -> Element.Button.Primary.Small(text = text, onClick = onClick)
                    Style.Secondary -> Element.Button.Secondary.Small(text = text, onClick = onClick)
                    Style.Tertiary -> Element.Button.Tertiary.Small(text = text, onClick = onClick)
                    // Only the Text style zeroes the horizontal content padding, so its label has
                    // no side inset; the other three styles pass no padding argument.
                    Style.Text -> Element.Button.Text.Small(text = text, onClick = onClick, contentPadding = PaddingValues(horizontal = 0.dp))
                }
            }
        }
    }

    /**
     * As an operator invoke, the object can be called like a function. The subtitle is drawn only
     * when it is non-null, so an empty string still adds an empty text line.
     */
    @Composable
    operator fun invoke(
        title: String,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        screenTitleAction: ScreenTitleAction? = null
    ) {
        ScreenTitle(
            text = {
                Column {
                    BasicText(text = title)
                    if (subtitle != null) BasicText(text = subtitle)
                }
            },
            action = screenTitleAction?.let { action -> @Composable { action.Ui() } },
            modifier = modifier
        )
    }

    /**
     * Private overload with the same name, told apart by its parameters. The whole row carries
     * heading semantics, so accessibility services see title, subtitle and action as one heading.
     */
    @Composable
    private fun ScreenTitle(
        modifier: Modifier = Modifier,
        text: @Composable RowScope.() -> Unit,
        action: (@Composable () -> Unit)? = null
    ) = Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = GLUiTheme.spacing.sm)
            .semantics { heading() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        text()
        if (action != null) {
            // The md gap is added only when an action exists, so a title without an action has no
            // trailing space.
            Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
            // Overrides the row's Top alignment for this child alone, centring the action against
            // the height of the text column while the text stays top-aligned.
            Box(modifier = Modifier.align(Alignment.CenterVertically)) { action() }
        }
    }
}

@Composable
@Preview
fun ScreenTitlePreview() {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title"
        )
    }
}

@Composable
@Preview
fun ScreenTitleWithSubtitlePreview() {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title",
            subtitle = "Subtitle",
        )
    }
}

@Composable
@Preview
fun ScreenTitleMultiLineSubtitleActionButtonPreview() {
    // The trimIndent subtitle holds a line break, showing a two-line subtitle next to a Tertiary
    // button.
    GLUiTheme {
        Component.ScreenTitle(
            title = "Without Line Breaks",
            subtitle = """
                Subtitle text on a
                new line here
            """.trimIndent(),
            screenTitleAction = ScreenTitle.ScreenTitleAction.Button(
                text = "Button",
                style = ScreenTitle.ScreenTitleAction.Button.Style.Tertiary,
                onClick = {}
            )
        )
    }
}

@Composable
@Preview
fun ScreenTitleMultiLineSubtitleActionIconPreview() {
    GLUiTheme {
        Component.ScreenTitle(
            title = """
                Title text on a
                new line here
            """.trimIndent(),
            subtitle = """
                Subtitle text on a
                new line here
            """.trimIndent(),
            screenTitleAction = ScreenTitle.ScreenTitleAction.Icon(
                icon = Icon.Add,
                onClick = {}
            )
        )
    }
}

/**
 * PreviewParameter draws this preview once for each action that ScreenTitlePreviewParameter
 * supplies.
 */
@Composable
@Preview
fun ScreenTitleWithActionPreview(
    @PreviewParameter(ScreenTitlePreviewParameter::class)
    screenTitleAction: ScreenTitle.ScreenTitleAction
) {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title",
            modifier = Modifier,
            screenTitleAction = screenTitleAction
        )
    }
}

@Composable
@Preview
fun ScreenTitleWithSubtitleWithActionPreview(
    @PreviewParameter(ScreenTitlePreviewParameter::class)
    screenTitleAction: ScreenTitle.ScreenTitleAction
) {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title",
            modifier = Modifier,
            subtitle = "Subtitle",
            screenTitleAction = screenTitleAction
        )
    }
}
