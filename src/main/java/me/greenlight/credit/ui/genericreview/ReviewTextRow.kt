/*
 * Lays out one review line: a left label and a right-aligned label, with an optional description
 * beneath the right label, then an optional info card and a closing divider. The outer Column
 * stacks three parts in order: the label row, the card when a message is given, and the spacer
 * plus divider. The preview shows the bare case inside GLUiTheme.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.token.GLUiTheme

/**
 * The caller's modifier applies only to the outer Column. A null rightDescription or infoMessage
 * drops that part entirely rather than leaving an empty gap.
 */
@Composable
internal fun ReviewTextRow(
    modifier: Modifier = Modifier,
    leftLabel: String,
    rightLabel: String,
    rightDescription: String? = null,
    infoMessage: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Left label
            Element.Text.Body1(
                text = leftLabel,
                modifier = Modifier.weight(1f)
            )

            // Both halves use weight 1f, so they split the width left after this spacer equally. A
            // long label wraps within its half instead of pushing the other side.
            Element.Space.Horizontal.Md()

            // Right label and right description
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Right label main text
                Element.Text.Body1(
                    text = rightLabel
                )

                // Right description if not null
                rightDescription?.let { description ->
                    Element.Text.Description(
                        text = description
                    )
                }
            }
        }

        // The spacer sits inside this check, so a row with no message gets no extra gap above the
        // divider.
        if (infoMessage != null) {
            Element.Space.Vertical.Md()
            Element.Card.Secondary {
                Element.Text.Caption(infoMessage)
            }
        }

        // This spacing and the divider run for every row, including the last one in a list.
        Element.Space.Vertical.Md()

        Element.Line.Horizontal()
    }
}

@Preview()
@Composable
private fun ReviewTextRowPreview() {
    GLUiTheme {
        // Both optional fields are left null here, so the preview shows only the labels, the
        // spacer and the divider.
        ReviewTextRow(
            leftLabel = "Label",
            rightLabel = "Label"
        )
    }
}
