/*
 * Renders the loaded spend-control details screen as one pull-to-refresh, vertically scrolling
 * column. From top to bottom it shows an icon, the title and balance, and a move/add button pair.
 * Below those come the store-controls and remaining-balance sections when present, recent
 * transactions with a view-all button, and the delete confirmation or progress dialog. Every user
 * action is handed back through callback parameters, so the screen changes only when the caller
 * supplies a new state. The private helpers build the dialogs and the transaction list, and the
 * previews drive the screen with variations of previewSuccessUiState. The file-level opt-in is
 * required because the material pull-refresh APIs are experimental.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package me.greenlight.ssg.spend.control.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog

import me.greenlight.ssg.R
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ssg.spend.control.RemainingBalanceOption
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.RemainingBalanceSection as RemainingBalanceSectionUi
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Component.ButtonGroup
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.component.SectionEmptyState
import me.greenlight.ui.component.Transaction
import me.greenlight.ui.element.Element.Badge
import me.greenlight.ui.element.Element.Button
import me.greenlight.ui.element.Element.Card
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * Single source for the side inset used by every padded element on the screen, so changing it
 * moves all margins together; it is composable only because it reads the theme.
 */
@Composable
private fun screenHorizontalPadding(): Dp = GLUiTheme.spacing.md

/**
 * Holds no business state: deeplinks from the button DTOs are passed to the move/add/view-all
 * callbacks, and toggles, dialog choices and pulls are forwarded unchanged.
 */
@Composable
fun SpendControlDetailsLoadedState(
    state: SpendControlDetailsUiState.Loaded,
    onMoveMoneyClicked: (String) -> Unit,
    onAddMoneyClicked: (String) -> Unit,
    onRemainingBalanceSectionClicked: () -> Unit,
    onShowAllActivityClicked: (deeplink: String) -> Unit,
    onControlStateChanged: (StoreControl, Boolean) -> Unit,
    onDeleteConfirmed: () -> Unit,
    onDeleteCancel: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Passes the control title to the analytics impression helper on every composition of this
    // screen, before any UI is emitted.
    SpendAnalytics.ImpressControlDetailsScreenOnResume(state.title)

    // The spinner is driven entirely by state.refreshInProgress; onRefresh only fires on a pull,
    // so the caller must set the flag back to false or the indicator keeps showing.
    val refreshState = rememberPullRefreshState(state.refreshInProgress, onRefresh)

    // The Box hosts both the scrolling content and the overlaid indicator; pullRefresh on the Box
    // receives the overscroll from the column when it is already at the top.
    Box(
        modifier = modifier
            .pullRefresh(state = refreshState)
    ) {
        // Scrolling the whole column is what lets a downward drag at the top reach the
        // pull-refresh modifier on the parent Box.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon is looked up by name from the state and drawn small inside a flat card with
            // a subdued tint.
            Card.Flat(modifier = Modifier.padding(horizontal = screenHorizontalPadding())) {
                Icon.byName(state.iconName).Sm(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
            }
            Space.Vertical.Md()

            Text.Title4(state.title, modifier = Modifier.padding(horizontal = screenHorizontalPadding()))
            Space.Vertical.Xs()

            Text.Display2(state.balance, modifier = Modifier.padding(horizontal = screenHorizontalPadding()))
            Space.Vertical.Xl()

            // Each button reads text, enabled and deeplink from its DTO via run; a disabled button
            // ignores taps, so the deeplink callback is never invoked for it.
            ButtonGroup.SideBySide(
                startButton = {
                    state.moveButton.run {
                        Button.Secondary.Full(
                            text = text,
                            onClick = { onMoveMoneyClicked(deeplink) },
                            enabled = enabled
                        )
                    }
                },
                endButton = {
                    state.addButton.run {
                        Button.Primary.Full(
                            text = text,
                            onClick = { onAddMoneyClicked(deeplink) },
                            enabled = enabled
                        )
                    }
                },
                modifier = Modifier.padding(horizontal = screenHorizontalPadding())
            )
            // Spacer under the button group; the next spacer is emitted even when no
            // store-controls card exists.
            Space.Vertical.Md()

            // The section is skipped when the card is null; remember(data) re-maps the controls
            // only when the card data changes by equality, so a new card with toggled values
            // produces a fresh list.
            state.storeControlsCard?.let { data ->
                StoreControlsSection(
                    title = data.title,
                    storeControls = remember(data) { data.controls.map { it.toStoreControl() } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = screenHorizontalPadding()),
                    onControlStateChange = onControlStateChanged
                )
            }
            // Emitted unconditionally, so the gap stays even when the store-controls card is
            // absent.
            Space.Vertical.Md()

            // Rendered only for a non-null section, with no trailing spacer of its own.
            state.remainingBalanceSection?.run {
                RemainingBalanceSectionUi(
                    section = this,
                    onClick = onRemainingBalanceSectionClicked,
                    modifier = Modifier.padding(horizontal = screenHorizontalPadding())
                )
            }

            // The view-all button sits inside this let, so it disappears along with the
            // transactions when recentTransactions is null, even though viewActivityButton itself
            // is always present in the state.
            state.recentTransactions?.let { section ->
                RecentTransactionsSection(section)
                Space.Vertical.Md()
                // The test tag lets UI tests locate the view-all button.
                Button.Outlined.Full(
                    state.viewActivityButton.text,
                    onClick = { onShowAllActivityClicked(state.viewActivityButton.deeplink) },
                    modifier = Modifier
                        .padding(horizontal = screenHorizontalPadding())
                        .testTag("SpendControlDetails:viewAllActivityCta")
                )
            }

            Space.Vertical.Md()

            // The dialog is only shown while it is marked visible
            state.deleteDialogInfo?.takeIf { state.deleteDialogVisible }?.let { dialogInfo ->
                when (dialogInfo.deleteInProgress) {
                    // While a delete is running the confirmation dialog is replaced by a spinner
                    // dialog, so the confirm and cancel buttons are no longer shown.
                    true -> DeletingProgressDialog()
                    // Shown only when deleteDialogInfo is non-null and deleteDialogVisible is
                    // true; both are required by the takeIf chain above.
                    false -> DeleteControlDialog(
                        dialog = dialogInfo.dialog,
                        onCancel = onDeleteCancel,
                        onConfirm = onDeleteConfirmed
                    )
                }
            }
        }
        // Placed after the column so it draws above the content, aligned to the top centre and
        // sharing the same flag and refresh state.
        PullRefreshIndicator(
            state.refreshInProgress,
            refreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = GLUiTheme.colors.primarySurface,
            contentColor = GLUiTheme.colors.primary
        )
    }
}

/**
 * The cancel text goes on the positive button and the delete text on the negative button; tapping
 * outside or pressing back also counts as cancel.
 */
@Composable
private fun DeleteControlDialog(
    dialog: SpendControlDTO.Details.DeleteDialog,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) = AlertDialog.Negative(
    title = dialog.title,
    description = dialog.description,
    positiveButtonText = dialog.cancelCtaText,
    onPositiveButtonClick = onCancel,
    negativeButtonText = dialog.deleteCtaText,
    onNegativeButtonClick = onConfirm,
    onDismissRequest = onCancel,
    modifier = Modifier.testTag("SpendControlDetails:deleteDialog")
)

/**
 * The empty dismiss handler keeps this dialog open through back presses and outside taps until the
 * state stops reporting a delete in progress.
 */
@Composable
private fun DeletingProgressDialog() = Dialog(onDismissRequest = {}) {
    CircularProgressIndicator(color = Color.White)
}


/**
 * Draws the section title, then either one row per transaction or an empty state when the list has
 * no entries.
 */
@Composable
private fun RecentTransactionsSection(section: SpendControlDTO.Details.RecentActivitySection) {
    Space.Vertical.Md()
    SectionTitle(section.title, modifier = Modifier.padding(horizontal = screenHorizontalPadding()))
    Space.Vertical.Sm()
    // An empty list shows a localized empty-state message with a dollar icon instead of rows.
    if (section.transactions.isNotEmpty()) {
        for (transaction in section.transactions) {
            // Read inside the loop, so every row gets the current composition's URI handler.
            val uriHandler = LocalUriHandler.current

            // The base Modifier comes first so the clickable area includes the padding that
            // follows.
            val modifier = Modifier
                .then(
                    if (transaction.cta != null) {
                        // A row is tappable only when it has a cta, and a tap opens that URI.
                        Modifier.clickable { uriHandler.openUri(transaction.cta) }
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = screenHorizontalPadding(), vertical = GLUiTheme.spacing.md)

            // The badge combines the transaction's badge name with the formatted amount from its
            // balance.
            Transaction(
                title = transaction.title,
                subtitle = transaction.subtitle,
                description = transaction.description,
                status = transaction.statusText,
                modifier = modifier,
                badge = { Badge.byName(transaction.badgeName, transaction.balance.amountFormatted) }
            )
        }
    } else {
        SectionEmptyState(
            title = stringResource(R.string.spend_control_transactions_empty_state_title),
            modifier = Modifier.padding(horizontal = screenHorizontalPadding()),
            illustration = { Icon.byName("ic_dollar_square").Sm() }
        )
    }
}

/**
 * Each preview uses no-op callbacks, so tapping in the preview changes nothing.
 */
@Composable
@Preview
private fun SpendControlDetailsSuccessPreview() = GLUiTheme {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState(), onMoveMoneyClicked = {},
        onAddMoneyClicked = {},
        onRemainingBalanceSectionClicked = {},
        onShowAllActivityClicked = {},
        onControlStateChanged = { _, _ -> },
        onDeleteConfirmed = {},
        onDeleteCancel = {},
        onRefresh = {}
    )
}

/**
 * With moveMoneyEnabled false, the fixture disables the move button and shows a balance of $0.00.
 */
@Composable
@Preview
private fun SpendControlDetailsSuccessMoveMoneyDisabledPreview() = GLUiTheme {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState(moveMoneyEnabled = false), onMoveMoneyClicked = {},
        onAddMoneyClicked = {},
        onRemainingBalanceSectionClicked = {},
        onShowAllActivityClicked = {},
        onControlStateChanged = { _, _ -> },
        onDeleteConfirmed = {},
        onDeleteCancel = {},
        onRefresh = {}
    )
}


/**
 * With zero transactions, the screen shows the recent-activity empty state instead of rows.
 */
@Composable
@Preview
private fun SpendControlDetailsSuccessNoTransactionsPreview() = GLUiTheme {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState(transactionsSize = 0), onMoveMoneyClicked = {},
        onAddMoneyClicked = {},
        onRemainingBalanceSectionClicked = {},
        onShowAllActivityClicked = {},
        onControlStateChanged = { _, _ -> },
        onDeleteConfirmed = {},
        onDeleteCancel = {},
        onRefresh = {}
    )
}

/**
 * Starts from the base fixture and sets only the visibility flag; deleteDialogInfo is kept from
 * that fixture.
 */
@Composable
@Preview
private fun SpendControlDetailsDeleteDialogPreview() = GLUiTheme {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState().copy(deleteDialogVisible = true), onMoveMoneyClicked = {},
        onAddMoneyClicked = {},
        onRemainingBalanceSectionClicked = {},
        onShowAllActivityClicked = {},
        onControlStateChanged = { _, _ -> },
        onDeleteConfirmed = {},
        onDeleteCancel = {},
        onRefresh = {}
    )
}

/**
 * Sets visibility and, through a safe-call copy, marks any existing dialog info as in progress.
 */
@Composable
@Preview
private fun SpendControlDetailsDeleteDialogProgressPreview() = GLUiTheme {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState().run {
            copy(
                deleteDialogVisible = true,
                deleteDialogInfo = deleteDialogInfo?.copy(deleteInProgress = true)
            )
        }, onMoveMoneyClicked = {},
        onAddMoneyClicked = {},
        onRemainingBalanceSectionClicked = {},
        onShowAllActivityClicked = {},
        onControlStateChanged = { _, _ -> },
        onDeleteConfirmed = {},
        onDeleteCancel = {},
        onRefresh = {}
    )
}

/**
 * Builds the Loaded fixture used by the previews: moveMoneyEnabled controls both the move button
 * and the balance text, transactionsSize sets the number of rows, every deeplink is empty, and
 * refresh and the dialog start off.
 */
internal fun previewSuccessUiState(
    moveMoneyEnabled: Boolean = true,
    transactionsSize: Int = 1
) = SpendControlDetailsUiState.Loaded(
    id = "test_id",
    uiEvent = null,
    deleteIconName = "ic_trash",
    iconName = "ic_dollar_square",
    title = "Spend Anywhere",
    balance = if (moveMoneyEnabled) "$20.00" else "$0.00",
    moveButton = SpendControlDTO.Details.Button(
        "Move money",
        moveMoneyEnabled,
        ""
    ),
    addButton = SpendControlDTO.Details.Button(
        "Add money",
        true,
        "",
    ),
    viewActivityButton = SpendControlDTO.Details.Button(
        "View all Spend Anywhere activity",
        true,
        "",
    ),
    storeControlsCard = StoreControlsCardData(
        title = "Store controls",
        controls = listOf(
            LocalStoreControl(
                type = StoreControl.Type.PULL_OVERAGES,
                text = "Pull overages from Spend Anywhere",
                isChecked = false,
                latestCommittedCheckedState = false,
            ),
            LocalStoreControl(
                type = StoreControl.Type.PAY_AT_PUMP,
                text = "Pay at the pump only",
                isChecked = false,
                latestCommittedCheckedState = false,
            ),
        )
    ),
    remainingBalanceSection = RemainingBalanceSection(
        title = "Remaining Balance",
        subtitle = "Choose what happens to spare change after a purchase is made",
        selectedPolicy = ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT,
        options = listOf(
            RemainingBalanceOption(
                title = "Keep the change",
                subtitle = "",
                returnChangePolicy = ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT
            )
        )
    ),
    committedReturnBalancePolicy = ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT,
    recentTransactions = SpendControlDTO.Details.RecentActivitySection(
        title = "Recent Activity",
        transactions = (0 until transactionsSize).map {
            // Every generated row is identical and has a null cta, so none of the preview rows are
            // clickable.
            SpendControlDTO.Details.RecentActivityTransaction(
                title = "Transfer",
                subtitle = "From Parent's Wallet",
                description = "08/31/2023",
                statusText = "positive",
                balance = SpendControlDTO.Details.Balance("$10.00"),
                badgeName = "$20.00",
                cta = null,
            )
        }
    ),
    deleteDialogInfo = null,
    refreshInProgress = false,
    deleteDialogVisible = false
)
