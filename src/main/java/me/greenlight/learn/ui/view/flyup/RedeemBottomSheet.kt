/*
 * Builds a redeem bottom sheet in Compose: a scrolling list holding a top bar, an image, a title,
 * numbered instructions and tappable terms text, with a share button fixed below it. Input comes
 * in as display strings and an annotated terms string. Output goes out through callbacks: save and
 * close from the top bar, share from the bottom button, and the annotated item of a tapped terms
 * span.
 */
package me.greenlight.learn.ui.view.flyup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import me.greenlight.learn.R
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.glui.LocalButtonBackgroundColor
import me.greenlight.learn.glui.Button
import me.greenlight.ui.component.Button
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun RedeemBottomSheet(
    imageUrl: String,
    contentDescription: String,
    topText: String,
    actionText: String,
    buttonText: String,
    termsTag: String,
    termsText: AnnotatedString,
    instructionTitle: String,
    instructions: List<String>,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTermsClick: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The nested-scroll interop connection reports the list's scrolling to an enclosing View-based
    // nested scrolling parent, so the list and its host can share drag gestures.
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // weight(1f) gives the list whatever height is left after the share button and bottom
        // spacer are measured, so the button stays in view rather than scrolling off.
        LazyColumn(
            modifier = modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header is one lazy item, so the top bar, image and title scroll away together
            // ahead of the instructions.
            item {
                // The top bar's action button calls onSaveClick, not onShareClick; sharing only
                // happens from the bottom button.
                Component.TopNavBar.Close.Button(
                    title = topText,
                    buttonText = actionText,
                    onCloseClick = onCloseClick,
                    onButtonClick = onSaveClick,
                )
                Element.Space.Vertical.Md()
                // The image box is fixed at 400dp tall, and ContentScale.Fit scales the picture to
                // fit inside it without cropping.
                RemoteImage(
                    url = imageUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .height(400.dp)
                        .fillMaxWidth()
                        .padding(horizontal = GLUiTheme.spacing.lg),
                    contentScale = ContentScale.Fit
                )
                Element.Space.Vertical.Lg()
                Element.Text.Display3(
                    text = instructionTitle,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = GLUiTheme.spacing.lg),
                    textAlign = TextAlign.Left
                )
            }
            // Each instruction becomes its own lazy item, numbered from one: ["A", "B"] renders
            // items numbered 1 and 2. An empty list adds no rows, and the header and terms still
            // show.
            items(instructions.size) { index ->
                InstructionItem(index + 1, instructions[index])
            }
            item {
                Element.Space.Vertical.Md()
                CompositionLocalProvider(
                    LocalContentColor provides colorResource(
                        id = R.color.parent_visibility_lesson_date_color
                    )
                ) {
                    // offset is a character index into termsText. Spans under other tags are
                    // ignored, a tap outside every tagged span does nothing, and when tagged spans
                    // overlap only the first one's item is passed on.
                    ClickableText(
                        text = termsText,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(horizontal = GLUiTheme.spacing.lg),
                        onClick = { offset ->
                            // Forward the annotation tagged with termsTag at the clicked offset, if any
                            termsText.getStringAnnotations(termsTag, offset, offset)
                                .firstOrNull()
                                ?.let { onTermsClick(it.item) }
                        },
                    )
                }
                Element.Space.Vertical.Xl()
            }
        }
        // The secondary background and content colours are provided only inside this block, so
        // they affect the share button and nothing else in the sheet.
        CompositionLocalProvider(
            LocalButtonBackgroundColor provides GLUiTheme.colors.secondary,
            LocalContentColor provides GLUiTheme.colors.onSecondary
        ) {
            with(LearnComponent) {
                // button is reached through with(LearnComponent) and fills the width with the same
                // horizontal padding as the content above.
                button(
                    text = buttonText,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = GLUiTheme.spacing.lg),
                    onClick = onShareClick
                )
            }
        }
        // This spacer sits outside the list, keeping a fixed gap below the button whatever the
        // scroll position.
        Element.Space.Vertical.Xxl()
    }
}

/**
 * Renders one instruction as a small spacer plus a line formatted by
 * quest_reward_instruction_item, with the 1-based number and the text passed as format arguments.
 */
@Composable
private fun InstructionItem(
    index: Int,
    instruction: String,
    modifier: Modifier = Modifier,
) {
    Element.Space.Vertical.Sm()
    Element.Text.Body1(
        text = stringResource(id = R.string.quest_reward_instruction_item, index, instruction),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.lg),
        textAlign = TextAlign.Left
    )
}

@PreviewLightDark
@Composable
private fun BaseBottomSheetPreview() {
    LearnComposeTheme {
    }
}
