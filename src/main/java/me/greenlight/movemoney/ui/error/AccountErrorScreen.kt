/*
 * Renders an error screen in Compose: a back navigation bar on top, then a centered block with an
 * illustration, a title, body text, a contact line and a full-width button. The public composable
 * lays out only the nav bar and spacing. It passes its other two callbacks to the private Error
 * composable. Every user action leaves through the three lambdas the caller supplies. No state is
 * held, and all visible text comes from string resources.
 */
package me.greenlight.movemoney.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.R
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * Only onBackClick is used directly here; the okay and phone callbacks pass unchanged to Error,
 * and modifier applies only to the outer Column.
 */
@Composable
internal fun AccountErrorScreen(
    onBackClick: () -> Unit,
    onOkayButtonClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Component.TopNavBar.Back.Base(
            "",
            onBackClick,
        )
        Element.Space.Vertical.Xxl()
        Error(
            onOkayButtonClick = onOkayButtonClick,
            onPhoneNumberClick = onPhoneNumberClick,
        )
    }
}

@Composable
private fun Error(
    onOkayButtonClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
) {
    // Centers its children horizontally, unlike the start-aligned outer Column, so the error block
    // sits centered below a start-aligned nav bar.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Element.Card.Negative {
            Image(
                painter = painterResource(R.drawable.img_linking_error),
                contentDescription = "",
                modifier = Modifier.size(112.dp),
            )
        }
        Element.Space.Vertical.Md()
        Element.Text.Title2(
            text = stringResource(
                R.string.funds_in_add_money_v2_error_title,
            ),
        )
        Element.Text.Body1(
            text = stringResource(
                R.string.funds_in_add_money_v2_error_body,
            ),
            textAlign = TextAlign.Center,
        )
        Element.Space.Vertical.Md()
        // Receives both the full contact sentence and its highlighted part as separate strings;
        // onPhoneNumberClick is the click handler given for this text.
        Element.Text.ClickableBody2(
            text = stringResource(
                R.string.funds_in_add_money_v2_error_contact,
            ),
            clickableText = stringResource(
                R.string.funds_in_add_money_v2_error_contact_highlighted,
            ),
            onClick = onPhoneNumberClick,
        )
        Element.Space.Vertical.Md()
        // Theme spacing sets the horizontal padding, which keeps the full-width button inset from
        // the screen edges.
        Element.Button.Tertiary.Full(
            text = stringResource(
                R.string.funds_in_add_money_v2_error_cta_button,
            ),
            onClick = onOkayButtonClick,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        )
    }
}

/**
 * Wrapping the screen in GLUiTheme lets themed values such as GLUiTheme.spacing resolve in the
 * preview; all three callbacks are no-ops.
 */
@Composable
@Preview
private fun AccountErrorScreenPreview() {
    GLUiTheme {
        AccountErrorScreen(
            {}, {}, {},
        )
    }
}
