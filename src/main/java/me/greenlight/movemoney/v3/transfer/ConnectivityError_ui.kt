/*
 * Shows a full-screen connectivity error for a money transfer: a close bar on top, then a centered
 * column with a title, a subtitle, a refresh button, a help headline and a support line whose
 * phone number can be tapped. The screen holds no state of its own. Closing, retrying and tapping
 * the number are each passed straight to the matching callback, so the caller decides what
 * happens. The preview renders the screen inside GLUiTheme with callbacks that do nothing.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The caller's modifier applies only to the outer Column, so callers can size or pad the whole
 * screen but cannot change the inner content column.
 */
@Composable
internal fun ConnectivityError(
    onCloseClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close bar gets an empty string as its first argument, and onCloseClick is its only
        // action.
        Component.TopNavBar.Close.Base(
            "",
            onCloseClick
        )
        // The Box fills the space below the close bar and pins its child to the top center, so on
        // a wide screen the width-capped column stays centered instead of hugging the left edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The widthIn cap is applied before the padding, so the padding sits inside MAX_WIDTH.
            Column(
                modifier = Modifier
                    .widthIn(max = MAX_WIDTH)
                    .padding(horizontal = GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Element.Space.Vertical.Xxl()
                Element.Text.Title2(
                    text = stringResource(R.string.transfer_money_connectivity_error_title),
                    textAlign = TextAlign.Center
                )
                Element.Space.Vertical.Xs()
                Element.Text.Body1(
                    text = stringResource(R.string.transfer_money_connectivity_error_subtitle),
                    textAlign = TextAlign.Center
                )
                Element.Space.Vertical.Md()
                // This padding is added on top of the column's own md padding, so the button is
                // inset twice as far from the edges as the text.
                Element.Button.Secondary.Full(
                    text = stringResource(R.string.transfer_money_connectivity_error_cta),
                    onClick = onRefreshClick,
                    modifier = Modifier
                        .padding(horizontal = GLUiTheme.spacing.md)
                )
                Element.Space.Vertical.Xl()
                // The help headline keeps the column's center alignment. Only its icon color is
                // overridden, to tertiary.
                Pattern.Headline.Icon.Sm.Start(
                    icon = Icon.HelpSquare,
                    text = stringResource(R.string.transfer_money_connectivity_error_need_help),
                    iconColor = GLUiTheme.colors.tertiary
                )
                Element.Space.Vertical.Md()
                // Resolved once so that both the formatted contact text and the clickableText
                // argument use an identical string.
                val phoneNumber = stringResource(
                    R.string.transfer_money_connectivity_error_support_phone_number
                )
                // The same resolved phone number fills the contact string's placeholder and is
                // passed as clickableText, so the two always match. Changing either one alone
                // would make them differ.
                Element.Text.ClickableBody2(
                    text = stringResource(R.string.transfer_money_connectivity_error_contact, phoneNumber),
                    clickableText = phoneNumber,
                    textDecoration = TextDecoration.None,
                    onClick = onPhoneNumberClick
                )
            }
        }
    }
}

/**
 * Every callback is an empty lambda, so taps in the preview do nothing.
 */
@Composable
private fun ConnectivityErrorPreview() {
    GLUiTheme {
        ConnectivityError(
            onCloseClick = { },
            onRefreshClick = { },
            onPhoneNumberClick = { }
        )
    }
}
