/*
 * Provides two Compose previews: one draws the card activation screen in its initial setup state
 * with sample CVV and expiration values, the other draws the expiration date field alone with its
 * title, hint, label and error text. Both take all their colours and spacing from GLUiTheme.
 */
package me.greenlight.debit.ui.cardactivation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.debit.R
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Date
import me.greenlight.ui.component.DateFormat
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun CardActivationScreenPreview() {
    Screen {
        // Arguments are positional: the initial setup state, then null, then five empty lambdas,
        // so any interaction in the preview changes nothing.
        CardActivationScreen(
            CardActivationViewModel.State.InitialSetup(
                CardActivationViewModel.FieldState.CvvFieldState("123"),
                CardActivationViewModel.FieldState.ExpirationFieldState("1224"),
                true,
            ),
            null,
            {},
            {},
            {},
            {},
            {},
        )
    }
}

@Preview
@Composable
private fun ExpirationDatePreview() {
    // Without the Screen wrapper used above, the screen surface colour is set here so the field
    // sits on the usual background.
    Surface(color = GLUiTheme.colors.screenSurface) {
        Column(
            modifier = Modifier.padding(GLUiTheme.spacing.md, GLUiTheme.spacing.sm),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        ) {
            Element.Text.Title5(text = stringResource(R.string.string_expiration_date))
            // The value "1111" has four digits, the length the MMYY format takes.
            Component.TextField.Date(
                dateFormat = DateFormat.MMYY,
                value = "1111",
                modifier = Modifier,
                hint = stringResource(R.string.string_enter_expiration_date),
                label = stringResource(R.string.mm_yy),
                error = "Please add a valid Expiration Date for this preview",
                isValid = true,
                onValueChanged = {},
            )
        }
    }
}
