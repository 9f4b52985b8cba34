package me.greenlight.movemoney.v2.addmoney

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.movemoney.v2.ui.MoveMoneyComponent
import me.greenlight.movemoney.v3.transfer.Disclaimer
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

// Lays out the add-money screen and shows the bottom sheet and dialog that match the current state.
@Composable
internal fun AddMoneyScreenContent(
    amounts: ImmutableList<SelectableAmount>,
    selectedAmount: SelectableAmount,
    selectedSourceAccount: AccountDTO,
    selectedDestinationAccount: AccountDTO,
    sourceAccountError: UiMessage,
    unselectedBalanceText: String,
    sourceShakeController: ShakeController,
    destinationShakeController: ShakeController,
    errorMessages: ImmutableList<ErrorMessage>,
    ctaText: String,
    ctaButtonEnabled: Boolean,
    submitRequestInProgress: Boolean,
    onAmountClicked: (SelectableAmount) -> Unit,
    onFromClicked: () -> Unit,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
    disclaimerText: String?,
    disclaimerCard: DisclaimerDTO?,
    bottomSheet: AddMoneyViewModel.BottomSheetInfo?,
    onLinkClicked: (String) -> Unit,
    onAddDebitCardCtaClick: () -> Unit,
    onConfirmInstantFundsCtaClick: (String) -> Unit,
    onContinueBankAccountCtaClick: () -> Unit,
    onVerifyAccountWithPlaidClick: () -> Unit,
    onSkipPlaidVerification: () -> Unit,
    dismissBottomSheet: () -> Unit,
    dialog: AddMoneyViewModel.Dialog,
    onConfirmDialog: () -> Unit,
    onCancelDialog: () -> Unit,
    dismissDialog: () -> Unit,
    onSelectedInstantFundItem: (InstantFundItem) -> Unit,
) {

    // Only one sheet can show at a time because `bottomSheet` is a single value. Any kind not
    // listed here shows no sheet.
    when (bottomSheet) {
        is AddMoneyViewModel.BottomSheetInfo.AddDebitCard -> AddDebitCardBottomSheet(
            sheet = bottomSheet.debitCard,
            onContinueBankAccountCtaClick = onContinueBankAccountCtaClick,
            onAddDebitCardCtaClick = onAddDebitCardCtaClick,
            dismissBottomSheet = dismissBottomSheet
        )
        is AddMoneyViewModel.BottomSheetInfo.SelectDebitCard -> SelectDebitCardBottomSheet(
            sheet = bottomSheet.debitCard,
            loading = bottomSheet.loading,
            instantFunds = bottomSheet.instantFunds,
            selectedInstantFundId = bottomSheet.selectedInstantFundId,
            onConfirmInstantFundCardSelected = onConfirmInstantFundsCtaClick,
            onContinueBankAccountCtaClick = onContinueBankAccountCtaClick,
            onCtaClicked = dismissBottomSheet,
            onSelectedInstantFundItem = onSelectedInstantFundItem,
        )
        is AddMoneyViewModel.BottomSheetInfo.PlaidAccountVerification -> PlaidVerificationBottomSheet(
            sheet = bottomSheet,
            onVerifyOnPlaid = onVerifyAccountWithPlaidClick,
            onContinueUnverified = onSkipPlaidVerification,
            onDismiss = dismissBottomSheet,
        )
        null -> Unit
        else -> Unit
    }

    // Only one dialog shows at a time because `dialog` is a single value; kinds not matched here
    // show nothing.
    when (dialog) {
        is AddMoneyViewModel.Dialog.AmountNotSelected -> {
            // The single button confirms, while dismissing the dialog goes through `dismissDialog`
            // instead.
            AlertDialog.Info(
                title = dialog.title.value(),
                description = dialog.description.value(),
                ctaText = dialog.ctaText.value(),
                onCtaClicked = onConfirmDialog,
                onDismiss = dismissDialog
            )
        }
        is AddMoneyViewModel.Dialog.AmountBelowLimit -> {
            // The primary button cancels and the secondary button confirms, so `onCtaClicked` maps
            // to `onCancelDialog`. Swapping these would make the prominent button confirm an
            // amount below the limit.
            AlertDialog.Base(
                title = dialog.title,
                subtitle = dialog.subtitle,
                ctaText = dialog.cancelCtaText,
                onCtaClicked = onCancelDialog,
                secondaryCtaText = dialog.confirmCtaText,
                onSecondaryCtaClicked = onConfirmDialog,
                onDismiss = dismissDialog
            )
        }
        else -> Unit
    }
    // The column is capped at `MAX_WIDTH`, and the `Box` centres it when the screen is wider than
    // that.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight gives this scrolling column the height left over after the bottom column.
            // The caption and CTA stay in view while the amounts and errors scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Arguments are positional, so their order must match the `MoveMoneyComponent`
                // parameter list. A parameter reordered there would silently receive the wrong
                // value here.
                MoveMoneyComponent(
                    Modifier,
                    amounts,
                    selectedAmount,
                    selectedSourceAccount,
                    selectedDestinationAccount,
                    sourceAccountError,
                    null,
                    sourceShakeController,
                    destinationShakeController,
                    unselectedBalanceText,
                    onAmountClicked,
                    onFromClicked,
                    null,
                )
                if (disclaimerCard != null) {
                    Element.Space.Vertical.Md()

                    // Tapping the action does nothing when the card has no link, even if link text
                    // is shown.
                    Disclaimer(
                        style = disclaimerCard.style,
                        message = disclaimerCard.message,
                        icon = Icon.byName(disclaimerCard.icon),
                        modifier = Modifier.fillMaxWidth(),
                        actionText = disclaimerCard.linkText,
                        onActionClicked = { disclaimerCard.link?.let { onLinkClicked(it) } }
                    )
                }
                Element.Space.Vertical.Md()
                // Each error is followed by its own spacing. An empty list leaves only the single
                // space above.
                errorMessages.forEach { errorMessage ->
                    ErrorMessage(
                        message = errorMessage.message,
                        modifier = Modifier.fillMaxWidth(),
                        actionText = errorMessage.linkText,
                        onActionClicked = { errorMessage.linkUrl?.let { onLinkClicked(it) } }
                    )
                    Element.Space.Vertical.Md()
                }

            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When there is no disclaimer text, the caption is skipped but the spacing below
                // it is still added.
                disclaimerText?.let {
                    Element.Text.Caption(
                        text = disclaimerText,
                        textAlign = TextAlign.Center,
                    )
                }
                Element.Space.Vertical.Md()

                Element.Button.Primary.Full(
                    text = ctaText,
                    enabled = ctaButtonEnabled,
                    loading = submitRequestInProgress,
                    onClick = onCtaClicked
                )

                Element.Space.Vertical.Md()

            }
        }

        // The string is read here because `stringResource` is composable and can't be called
        // inside the non-composable `semantics` block.
        val submitRequestInProgressMessage = stringResource(R.string.submit_request_in_progress_content_description)

        // Declared last in the `Box`, so the overlay draws above the form while a submit is in
        // progress. Its content description lets accessibility services announce that state.
        AnimatedVisibility(
            visible = submitRequestInProgress,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // An overlay covering the screen while the request is in progress.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GLUiTheme.colors.line)
                    .semantics { contentDescription = submitRequestInProgressMessage }
                    .clickable(enabled = false) {},
            )
        }
    }
}
