/*
 * Shows the form for entering an authorized user's details and routes the user's actions back to a
 * view model. The public composable collects the view model's state, hands one-off events to an
 * event handler, and passes the state and bound view-model callbacks to a private layout that
 * holds no state of its own. The layout shows a loading list, a full-screen error with retry, or a
 * scrollable form with name and date-of-birth fields, a shipping address card, a spending-limit
 * row, a confirm button and an info bottom sheet. Each event is marked consumed by its id right
 * after its toast or navigation runs, so it does not fire again.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.common.extensions.requireActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Date
import me.greenlight.ui.component.DateFormat
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Stateful entry point: it wires every layout callback to a view-model method, so the form changes
 * only when the view model emits new state.
 */
@Composable
fun AddAuthorizedUserDetailScreen(
    viewModel: AddAuthorizedUserDetailViewModel,
    onBackClick: () -> Unit,
    navigateToSpendLimitChooser: (AddAuthorizedUserData?, Double) -> Unit,
    navigateToFamilySpendingWithConfirmation: (Int) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // and events are not read while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The handler runs on every recomposition but starts work only when the event object changes,
    // because each branch keys its LaunchedEffect on that event.
    UIEventHandler(
        uiEvent = state.uiEvent,
        consumeUIEvent = viewModel::clearEvent,
        navigateToSpendLimitChooser = navigateToSpendLimitChooser,
        navigateToFamilySpendingWithConfirmation = navigateToFamilySpendingWithConfirmation
    )
    // Refresh is bound to fetchInitialData, so retrying from the error screen reruns the first
    // load rather than a separate retry path.
    AddAuthorizedUserDetailScreen(
        uiState = state,
        onBackClick = onBackClick,
        onSpendLimitClick = viewModel::spendLimitClick,
        onAuthUserDetailModalDismissed = viewModel::authUserDetailInfoDismissed,
        onAuthUserDetailInfoClick = viewModel::authUserDetailInfoClicked,
        onFirstNameValueChanged = viewModel::firstNameValueChanged,
        onLastNameValueChanged = viewModel::lastNameValueChanged,
        onDobValueChanged = viewModel::dobValueChanged,
        onRefreshClick = viewModel::fetchInitialData,
        onConfirmClick = viewModel::confirmClick
    )
}

/**
 * Stateless layout used by the entry point and the preview; the modifier parameter is applied only
 * to the form column, not to the top bar or the loading and error views.
 */
@Composable
private fun AddAuthorizedUserDetailScreen(
    modifier: Modifier = Modifier,
    uiState: AddAuthorizedUserDetailViewState,
    onBackClick: () -> Unit,
    onSpendLimitClick: () -> Unit,
    onAuthUserDetailModalDismissed: () -> Unit,
    onAuthUserDetailInfoClick: () -> Unit,
    onFirstNameValueChanged: (String) -> Unit,
    onLastNameValueChanged: (String) -> Unit,
    onDobValueChanged: (String) -> Unit,
    onRefreshClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // The top bar sits outside the when block, so back navigation stays available while loading
    // and on the error screen.
    Column {
        Component.TopNavBar.Back.Base(
            title =
                stringResource(
                    R.string.add_authorized_user_detail_nav_bar_title
                ),
            onBackClick = onBackClick
        )
        // Branch order sets priority: if showLoading and showFullScreenError are both true, only
        // the loading list is drawn.
        when {
            uiState.showLoading -> ListLoading()

            uiState.showFullScreenError -> FullScreenError(onClickRefresh = onRefreshClick)

            else -> {
                // Padding is added after verticalScroll, so the horizontal inset belongs to the
                // scrolled content and the whole form moves together.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = GLUiTheme.spacing.md),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The avatar is optional; its fullName is the first and last name joined by
                    // one space, so the avatar reflects the names as they are typed.
                    if (uiState.showUserImage) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            Element.Avatar.Lg(
                                url = uiState.imageUrl,
                                fullName = uiState.firstName + " " + uiState.lastName
                            )
                        }
                    }
                    Element.Space.Vertical.Md()
                    Element.Text.Display3(text = uiState.title)
                    Element.Space.Vertical.Xxs()
                    Element.Text.Body1(text = uiState.subtitle)
                    Element.Space.Vertical.Md()
                    Element.Text.Title4(
                        text = stringResource(
                            R.string.add_authorized_user_full_legal_name_label
                        )
                    )
                    Element.Space.Vertical.Sm()
                    TitleInputRow(
                        title = stringResource(R.string.add_authorized_user_first_name_label),
                        inputText = uiState.firstName,
                        error = uiState.firstNameError,
                        onValueChanged = onFirstNameValueChanged
                    )
                    Element.Space.Vertical.Md()
                    TitleInputRow(
                        title = stringResource(R.string.add_authorized_user_last_name_label),
                        inputText = uiState.lastName,
                        error = uiState.lastNameError,
                        onValueChanged = onLastNameValueChanged
                    )
                    Element.Space.Vertical.Md()
                    // isReadOnly is passed down so DobInputRow can discard edits while the field
                    // stays visible.
                    DobInputRow(
                        title = stringResource(R.string.add_authorized_user_dob_label),
                        inputText = uiState.dob,
                        error = uiState.dobError,
                        onValueChanged = onDobValueChanged,
                        isReadOnly = uiState.isReadOnly
                    )
                    // Shipping Address
                    Element.Space.Vertical.Md()
                    Element.Text.Title4(
                        text = stringResource(
                            R.string.add_authorized_user_shipping_address_label
                        )
                    )
                    Element.Space.Vertical.Sm()
                    // The address card has no click handler; it only shows the title and subtitle
                    // that the state supplies.
                    Element.Card.Secondary {
                        Pattern.Content.Base.Description.Sm(
                            title = uiState.addressTitle,
                            subtitle = uiState.addressSubtitle,
                            description = stringResource(
                                R.string.add_authorized_user_shipping_address_description_label
                            )
                        )
                    }
                    Element.Space.Vertical.Md()
                    // The click handler is passed by position as the third argument, which is
                    // EditRightButtonRow's onClick.
                    EditRightButtonRow(
                        title = stringResource(R.string.add_authorized_user_spending_limit_label),
                        label = uiState.spendLimit,
                        onSpendLimitClick
                    )
                    Element.Space.Vertical.Xl()
                    // Both the spinner and the enabled flag come from state, so the view model
                    // alone decides when confirming is allowed.
                    Element.Button.Primary.Full(
                        text = stringResource(R.string.add_authorized_user_confirm_label),
                        loading = uiState.showActionLoading,
                        enabled = uiState.isContinueButtonEnable,
                        onClick = onConfirmClick
                    )
                    Element.Space.Vertical.Lg()
                    // Tapping info only calls the view model; the sheet appears on a later
                    // recomposition once the state's showAuthUserDetailInfo is true.
                    Element.Button.Text.Small(
                        text = stringResource(R.string.add_authorized_user_detail_info_label),
                        icon = Icon.InfoCircle,
                        contentPadding = PaddingValues(0.dp, 0.dp),
                        onClick = onAuthUserDetailInfoClick
                    )
                    Element.Text.Caption(
                        text = stringResource(R.string.add_authorized_user_detail_info_caption_label)
                    )
                    Element.Space.Vertical.Xl()
                    // The sheet is inside the form column but is composed only while
                    // showAuthUserDetailInfo is true; dismissals are reported back so state can
                    // lower the flag.
                    AuthUserDetailBottomSheetModal(
                        showBottomSheet = uiState.showAuthUserDetailInfo,
                        onDismissRequest = onAuthUserDetailModalDismissed
                    )
                }
            }
        }
    }
}

/**
 * Maps each known event type to a side effect; a null event or any other type falls through the
 * when without doing anything.
 */
@Composable
private fun UIEventHandler(
    uiEvent: UiEvent?,
    consumeUIEvent: (Long) -> Unit,
    navigateToSpendLimitChooser: (AddAuthorizedUserData?, Double) -> Unit,
    navigateToFamilySpendingWithConfirmation: (Int) -> Unit
) {
    // The toaster and context are read here in composable scope, because the LaunchedEffect body
    // is a coroutine and cannot read composition locals.
    val toaster = LocalToaster.current
    val context = LocalContext.current
    when (uiEvent) {
        is AddAuthorizedUserDetailEvent.ShowErrorToast -> {
            // Keyed on the event object, so recomposing with the same event does not show the
            // toast again, while a new event instance cancels and restarts the effect.
            LaunchedEffect(uiEvent) {
                toaster.showToast(
                    activity = context.requireActivity(),
                    toast = Toaster.ToastMessage.error(
                        message = uiEvent.message
                    )
                )
                // Consuming after the toast call, using the event's own id, tells the view model
                // which event to clear so it is not handled twice.
                consumeUIEvent(uiEvent.id)
            }
        }

        is AddAuthorizedUserDetailEvent.NavigateToSpendLimitChooser -> {
            LaunchedEffect(uiEvent) {
                // The data may be null; the credit account limit is passed along with it so the
                // chooser can work within that limit.
                navigateToSpendLimitChooser(uiEvent.data, uiEvent.creditAccountLimit)
                consumeUIEvent(uiEvent.id)
            }
        }

        is AddAuthorizedUserDetailEvent.NavigateToFamilySpendingWithConfirmation -> {
            LaunchedEffect(uiEvent) {
                // The user id is handed to navigation, and the event is then consumed so returning
                // to this screen does not navigate again.
                navigateToFamilySpendingWithConfirmation(uiEvent.userId)
                consumeUIEvent(uiEvent.id)
            }
        }
    }
}

/**
 * Reusable row with a title and a text field (first name, last name).
 */
@Composable
private fun TitleInputRow(
    title: String,
    inputText: String,
    error: String,
    onValueChanged: (String) -> Unit
) {
    // The error text is passed straight to the field, so the view model controls when and what
    // validation message appears.
    Element.Text.Title5(text = title)
    // The field is controlled: it shows inputText from state, and each keystroke reaches the view
    // model through onValueChanged.
    Component.TextField.Basic(
        value = inputText,
        onValueChange = onValueChanged,
        error = error
    )
}

/**
 * Reusable row with a title and a date input field (date of birth).
 */
@Composable
private fun DobInputRow(
    title: String,
    inputText: String,
    error: String,
    onValueChanged: (String) -> Unit,
    isReadOnly: Boolean
) {
    // Same title-plus-field layout as TitleInputRow, but with a date field and a read-only guard.
    Element.Text.Title5(text = title)
    // The field uses a day, month, year format, so the view model receives the date text in that
    // order.
    Component.TextField.Date(
        dateFormat = DateFormat.DDMMYYYY,
        value = inputText,
        error = error,
        onValueChange = { if (!isReadOnly) onValueChanged(it) }
    )
}

/**
 * Reusable row with a title and a card holding a value and an edit button.
 */
@Composable
private fun EditRightButtonRow(
    title: String,
    label: String,
    onClick: () -> Unit
) {
    // The title sits above a flat card whose row puts the value on the left and the Edit button on
    // the right.
    Element.Text.Title4(text = title)
    Element.Space.Vertical.Md()
    Element.Card.Flat {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the button does not use, which pushes the
            // button to the right edge.
            Element.Text.Title4(modifier = Modifier.weight(1f), text = label)
            Element.Button.Outlined.Small(
                text = "Edit",
                onClick = onClick
            )
        }
    }
}

@Composable
private fun AuthUserDetailBottomSheetModal(
    showBottomSheet: Boolean,
    onDismissRequest: () -> Unit
) {
    // The sheet is composed only while the flag is true, so a new sheet state is remembered each
    // time it opens.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState =
                rememberModalBottomSheetState()
        ) {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Element.Space.Vertical.Lg()
                Element.Text.Title2(
                    text = stringResource(
                        R.string.add_authorized_user_detail_modal_info_title_label
                    )
                )
                Element.Space.Vertical.Lg()
                // The five rows are fixed and ordered, each pairing a string resource with the
                // matching numbered circle icon, one through five.
                Pattern.Content.Icon.Detail.Sm.Start(
                    stringResource(
                        R.string.add_authorized_user_detail_modal_info_one_label
                    ),
                    "",
                    Icon.Number1Circle
                )
                Pattern.Content.Icon.Detail.Sm.Start(
                    stringResource(
                        R.string.add_authorized_user_detail_modal_info_two_label
                    ),
                    "",
                    Icon.Number2Circle
                )
                Pattern.Content.Icon.Detail.Sm.Start(
                    stringResource(
                        R.string.add_authorized_user_detail_modal_info_three_label
                    ),
                    "",
                    Icon.Number3Circle
                )
                Pattern.Content.Icon.Detail.Sm.Start(
                    stringResource(
                        R.string.add_authorized_user_detail_modal_info_four_label
                    ),
                    "",
                    Icon.Number4Circle
                )
                Pattern.Content.Icon.Detail.Sm.Start(
                    stringResource(
                        R.string.add_authorized_user_detail_modal_info_five_label
                    ),
                    "",
                    Icon.Number5Circle
                )
                // The action button calls the same onDismissRequest as dismissing the sheet
                // directly, so both ways of closing report to the view model in the same way.
                Element.Button.Outlined.Full(
                    text = stringResource(
                        R.string.add_authorized_user_detail_modal_info_action_label
                    ),
                    onClick = onDismissRequest
                )
                Element.Space.Vertical.Xxl()
            }
        }
    }
}

/**
 * Preview of the spending-limit style row alone, with sample title and label text.
 */
@Preview
@Composable
private fun EditRightButtonRowPreview() {
    EditRightButtonRow(
        title = "Birth day",
        label = "08/09/1986",
        onClick = {}
    )
}

/**
 * Full-screen preview inside CreditScreenPreview; any state fields not set here take the state
 * class's defaults, and every callback is a no-op.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun AddAuthorizedUserDetailScreenPreview() {
    CreditScreenPreview {
        AddAuthorizedUserDetailScreen(
            uiState = AddAuthorizedUserDetailViewState(
                firstName = "Example First Name",
                lastName = "Example Last Name",
                dob = "05/11/2000",
                title = "Update Mr Last Name personal details",
                subtitle = "Make sure they match the information on their government issued ID",
                addressTitle = "Shipping address",
                addressSubtitle = "This address is the same as your address",
                spendLimit = "£1000 / yr"
            ),
            onBackClick = {},
            onRefreshClick = {},
            onAuthUserDetailModalDismissed = {},
            onAuthUserDetailInfoClick = {},
            onSpendLimitClick = {},
            onFirstNameValueChanged = {},
            onLastNameValueChanged = {},
            onDobValueChanged = {},
            onConfirmClick = {}
        )
    }
}
