/*
 * Draws a quick-action tile: a full-width button with an icon, a small vertical gap, then a
 * centered title below it. The private BaseQuickAction lays out the column and makes the whole
 * tile clickable, and the public Base and Primary variants only choose the button style that fills
 * its button slot. Both variants pass the same onClick and enabled to the inner button and to the
 * column, so a tap on the button or on the title runs the same callback.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element.Button
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun BaseQuickAction(
    title: String,
    titleMaxLines: Int,
    titleOverflow: TextOverflow,
    enabled: Boolean,
    button: @Composable () -> Unit,
    modifier: Modifier,
    onClick: () -> Unit,
    onClickLabel: String?,
) {
    // The column's own click has indication set to null, so tapping outside the inner button shows
    // no ripple, while Role.Button and onClickLabel still describe it as a button to accessibility
    // services.
    Column(
        modifier =
            modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    role = Role.Button,
                    onClick = onClick,
                )
                .clearAndSetSemantics {
                    // Replacing the semantics of everything inside means the inner button and the
                    // title text are not exposed separately; accessibility sees the tile as one
                    // node described by the title.
                    contentDescription = title
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        button()

        Space.Vertical.Sm()

        // With the default titleMaxLines of Int.MAX_VALUE the title wraps freely, so titleOverflow
        // only takes effect when a caller passes a smaller limit.
        Text.Body2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun Component.QuickAction.Base(
    icon: Icon,
    title: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
    onClickLabel: String? = null,
    enabled: Boolean = true,
) {
    // Outlined style; enabled is applied to both the inner button and the column's click.
    BaseQuickAction(
        title = title,
        titleMaxLines = titleMaxLines,
        titleOverflow = titleOverflow,
        enabled = enabled,
        button = {
            Button.Outlined.Full(
                text = "",
                onClick = onClick,
                icon = icon,
                enabled = enabled,
            )
        },
        modifier = modifier,
        onClick = onClick,
        onClickLabel = onClickLabel,
    )
}

@Composable
fun Component.QuickAction.Primary(
    icon: Icon,
    title: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
    onClickLabel: String? = null,
    enabled: Boolean = true,
) {
    // Identical to Base except for the primary button style in the slot.
    BaseQuickAction(
        title = title,
        titleMaxLines = titleMaxLines,
        titleOverflow = titleOverflow,
        enabled = enabled,
        button = {
            Button.Primary.Full(
                text = "",
                onClick = onClick,
                icon = icon,
                enabled = enabled,
            )
        },
        modifier = modifier,
        onClick = onClick,
        onClickLabel = onClickLabel,
    )
}
