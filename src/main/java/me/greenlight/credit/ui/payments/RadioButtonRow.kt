/*
 * Draws one selectable option row: a title and subtitle block with an optional caption on the
 * left, a radio button on the right, and an optional divider underneath. The same onClick goes to
 * both the whole column and the radio button, so the caller has to flip isChecked itself.
 */
package me.greenlight.credit.ui.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RadioButton
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun RadioButtonRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
    subtitle: String,
    caption: String?,
    isChecked: Boolean,
    showBottomLine: Boolean,
    enabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clickable { onClick() }
            .padding(GLUiTheme.spacing.md)
    ) {
        Element.Space.Vertical.Md()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Pattern.Content.Base.Detail.Sm(title, subtitle)
                // A null caption draws nothing, which makes the row shorter.
                caption?.let {
                    Element.Text.Description(it)
                }
            }
            Element.Space.Horizontal.Md()
            Element.RadioButton(
                enabled = enabled,
                selected = isChecked,
                onClick = onClick
            )
        }
        Element.Space.Vertical.Md()
        // The divider is drawn inside the outer padding, so it is inset by the md spacing on each
        // side.
        if (showBottomLine) {
            Element.Line.Horizontal()
        }
    }
}
