/*
 * Shows a modal bottom sheet for account verification, filled from a PlaidAccountVerification info
 * object. The public composable opens the sheet and maps the info fields onto a private stateless
 * Content layout. That layout stacks a title and subtitle block, a full-width primary button and a
 * full-width text button. The info's loading flag drives both buttons at once. Two previews render
 * Content from string resources, one idle and one loading.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.movemoney.R
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.pattern.Lg as ContentLg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * The caller's modifier is applied to the inner content column, not to the sheet itself. The click
 * and dismiss callbacks are passed through unchanged.
 */
@Composable
fun PlaidVerificationBottomSheet(
    info: AddMoneyViewModel.BottomSheetInfo.PlaidAccountVerification,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true asks the sheet state to skip the half-height stop, so the sheet
    // opens straight to full height.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
    ) {
        // The padding is chained after the caller's modifier, so the caller's modifiers wrap
        // outside it. The bottom padding uses xxl spacing, larger than the sides. The info's
        // message becomes the subtitle, verifyCtaText the primary label and verifyLaterCtaText the
        // secondary label.
        Content(
            modifier = modifier
                .padding(
                    start = GLUiTheme.spacing.md,
                    top = GLUiTheme.spacing.lg,
                    end = GLUiTheme.spacing.md,
                    bottom = GLUiTheme.spacing.xxl
                ),
            title = info.title,
            subtitle = info.message,
            primaryCtaText = info.verifyCtaText,
            secondaryCtaText = info.verifyLaterCtaText,
            loading = info.loading,
            onPrimaryCtaClick = onPrimaryCtaClick,
            onSecondaryCtaClick = onSecondaryCtaClick,
        )
    }
}

/**
 * Takes plain strings and a Boolean rather than the info object, so previews can call it without a
 * view model.
 */
@Composable
private fun Content(
    modifier: Modifier,
    title: String,
    subtitle: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    loading: Boolean,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Pattern.Content.Base.Detail.ContentLg(
            title = title,
            subtitle = subtitle,
        )
        Element.Space.Vertical.Lg()
        // The primary button receives loading directly. The secondary button below receives its
        // negation as enabled instead.
        Element.Button.Primary.Full(
            text = primaryCtaText,
            loading = loading,
            onClick = onPrimaryCtaClick,
        )
        Element.Space.Vertical.Md()
        // With loading = true, enabled is false, so the secondary option can't be tapped while the
        // primary action is loading.
        Element.Button.Text.Full(
            text = secondaryCtaText,
            enabled = !loading,
            onClick = onSecondaryCtaClick,
        )
    }
}

/**
 * Idle state: loading = false, so both buttons are active.
 */
@Preview
@Composable
private fun ContentPreview() {
    GLUiTheme {
        Content(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.md),
            title = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_title),
            subtitle = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_description),
            primaryCtaText = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_verify_btn),
            secondaryCtaText = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_verify_later_btn),
            loading = false,
            onPrimaryCtaClick = {},
            onSecondaryCtaClick = {},
        )
    }
}

/**
 * Loading state: loading = true, so the primary shows loading and the text button is disabled.
 */
@Preview
@Composable
private fun ContentLoadingPreview() {
    GLUiTheme {
        Content(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.md),
            title = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_title),
            subtitle = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_description),
            primaryCtaText = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_verify_btn),
            secondaryCtaText = stringResource(R.string.add_money_ext_acct_verify_bottomsheet_verify_later_btn),
            loading = true,
            onPrimaryCtaClick = {},
            onSecondaryCtaClick = {},
        )
    }
}
