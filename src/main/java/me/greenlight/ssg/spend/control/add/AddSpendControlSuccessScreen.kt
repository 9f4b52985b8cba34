/*
 * Shows a confirmation screen after a spend control is added. The upper area centers a success
 * animation with a hard-coded title, icon name and amount, followed by a "spend control added"
 * heading. The lower area holds a full-width OK button. The screen does not navigate itself; it
 * only reports the button click through the callback.
 */
package me.greenlight.ssg.spend.control.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ssg.R
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * The modifier is applied only to the outer column, not to the inner ones.
 */
@Composable
@SpendNavGraph
fun AddSpendControlSuccessScreen(
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Screen {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With weight(1f), this column takes all the height the button column leaves. The
            // animation and heading are centered in that space, while the button stays at the
            // bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // These arguments are literals, so every display shows the same values whatever
                // spend control was added.
                SuccessAnimation(
                    title = "Gas Station",
                    iconName = "ic_gas_station",
                    endValue = "65.78",
                    valuePrefix = "$",
                )
                Element.Space.Vertical.Xl()
                Element.Text.Display3(text = stringResource(id = R.string.ssg_spend_control_added))
            }
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Button.Secondary.Full(
                    text = stringResource(R.string.ssg_generic_ok),
                    onClick = onClickButton,
                )
                // Adds extra space below the button so it sits clear of the bottom edge.
                Element.Space.Vertical.Xxl()
            }
        }
    }
}

/**
 * Preview of the screen inside GLUiTheme, with a click handler that does nothing.
 */
@Composable
private fun AddSpendControlDataPreview() {
    GLUiTheme {
        AddSpendControlSuccessScreen(onClickButton = {})
    }
}
