/*
 * Shows the confirmation screen after a funding source is added, built from the fields of an
 * AddFundingSourceResponse. AddFundingSourceSuccessScreen draws a close bar and passes a padded
 * modifier to SuccessScreenBody, which stacks an optional status row, a title, body text and one
 * button. The close control and the button both call the same navigateBack callback, so each way
 * off this screen goes through the caller.
 */
package me.greenlight.fundingsources.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AddFundingSourceSuccessScreen(
    modifier: Modifier,
    addFundingSourceResponse: AddFundingSourceDTO.AddFundingSourceResponse,
    navigateBack: () -> Unit,
) {
    Screen {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is an empty string, so the bar shows only the close control, which runs
            // navigateBack.
            Component.TopNavBar.Close.Base("", navigateBack)

            // The caller's modifier gets medium padding on the start, top and end sides but none
            // at the bottom, and SuccessScreenBody applies it to its own column.
            SuccessScreenBody(
                modifier.padding(
                    start = GLUiTheme.spacing.md,
                    top = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md
                ),
                addFundingSourceResponse,
                navigateBack
            )

        }
    }
}

@Composable
fun SuccessScreenBody(
    modifier: Modifier,
    screenState: AddFundingSourceDTO.AddFundingSourceResponse,
    navigateBack: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Space.Vertical.Xxl()

        // The check-icon status row is drawn only when status is non-null. A null status leaves
        // just the spacers around it.
        screenState.status?.let {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Icon.CheckCircle.Sm(
                    tint = GLUiTheme.colors.tertiary
                )
                Element.Space.Horizontal.Sm()
                Element.Text.Title4(text = screenState.status, textAlign = TextAlign.Center)
            }
        }


        Element.Space.Vertical.Md()
        // A null title, body or ctaText still renders as an empty element, so the spacing stays
        // the same. The incoming modifier is chained again here, so this text carries that
        // modifier's padding plus small side padding.
        Element.Text.Title4(text = screenState.title ?: "", modifier = modifier.padding(
            start = GLUiTheme.spacing.sm,
            end = GLUiTheme.spacing.sm
        ), textAlign = TextAlign.Center)

        Element.Space.Vertical.Sm()
        Element.Text.Body2(text = screenState.body ?: "", modifier = modifier.padding(
            start = GLUiTheme.spacing.sm,
            end = GLUiTheme.spacing.sm
        ))

        Element.Space.Vertical.Sm()
        // Tapping the button runs navigateBack, the same action as the close control.
        Element.Button.Secondary.Small(text = screenState.ctaText ?: "", onClick = navigateBack)

        // Adds a medium gap below the button.
        Element.Space.Vertical.Md()
    }
}

@Preview(showBackground = true)
@Composable
private fun AddFundingSourceSuccessScreenPreview() {
    GLUiTheme {

    }
}
