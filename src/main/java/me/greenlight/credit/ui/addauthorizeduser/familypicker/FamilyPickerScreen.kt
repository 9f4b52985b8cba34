/*
 * Shows the family members that can be picked as authorized users for a credit account. The public
 * entry point collects the view model's state and passes it to a stateless overload, which shows a
 * loading, error or content layout. Navigation comes back from the view model as one-shot events
 * in that state. UIEventHandler runs the matching callback for each event and then clears it by
 * id. Member rows and the add-user row share one clickable row with a chevron. Checked members are
 * dimmed and cannot be clicked, and pending approvers are shown as plain dimmed rows.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.foundation.layout.RowScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.genericreview.TextWithLinkRow
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * The default view model comes from LocalViewModelFactory, so callers usually supply only the back
 * and navigation callbacks. Taps go straight to view model methods, and any resulting navigation
 * returns later as an event in the state.
 */
@Composable
internal fun FamilyPickerScreen(
    viewModel: FamilyPickerViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClick: () -> Unit,
    navigateToFamilySettings: () -> Unit,
    navigateToAddSomeoneNew: (Double) -> Unit,
    navigateToSetSpendLimit: (AddAuthorizedUserData, Double) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops reading state when it is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The handler draws nothing. It only launches effects for the pending event, so it can be
    // placed before the visible layout without changing the layout.
    UIEventHandler(
        event = state.uiEvent,
        consumeUIEvent = viewModel::clearEvent,
        navigateToFamilySettings = navigateToFamilySettings,
        navigateToAddSomeoneNew = navigateToAddSomeoneNew,
        navigateToSetSpendLimit = navigateToSetSpendLimit,
    )

    // This overload takes plain state and callbacks, which lets the previews below render it
    // without a view model.
    FamilyPickerScreen(
        state = state,
        onBackClick = onBackClick,
        onClickRefresh = viewModel::fetchFamilyMembers,
        onDisclaimerClicked = viewModel::familySettingsClicked,
        onMemberClicked = viewModel::memberClick,
        onAddAuthorizedUserClicked = viewModel::addAuthorizedUserClick,
    )
}

@Composable
private fun FamilyPickerScreen(
    state: FamilyPickerViewState,
    onBackClick: () -> Unit,
    onClickRefresh: () -> Unit,
    onDisclaimerClicked: () -> Unit,
    onMemberClicked: (FamilyPickerItem.FamilyPickerMemberItem) -> Unit,
    onAddAuthorizedUserClicked: () -> Unit,
) {
    Column {
        // The top bar sits outside the when below, so the back button stays visible during loading
        // and error too.
        Component.TopNavBar.Back.Base("", onBackClick)

        // Branch order sets priority: if both showLoading and showError are true, the loading list
        // is shown. Content appears only when both flags are false.
        when {
            state.showLoading -> ListLoading()

            state.showError -> FullScreenError(
                onClickRefresh = onClickRefresh,
            )

            else -> FamilyPickerContent(
                state = state,
                onDisclaimerClicked = onDisclaimerClicked,
                onMemberClicked = onMemberClicked,
                onAddAuthorizedUserClicked = onAddAuthorizedUserClicked,
            )
        }
    }
}

@Composable
private fun FamilyPickerContent(
    state: FamilyPickerViewState,
    onDisclaimerClicked: () -> Unit,
    onMemberClicked: (FamilyPickerItem.FamilyPickerMemberItem) -> Unit,
    onAddAuthorizedUserClicked: () -> Unit,
) {
    // The scroll state is remembered so the position survives recomposition when the state
    // changes.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState),
    ) {
        Element.Space.Vertical.Sm()

        Element.Text.Display3(
            text = stringResource(id = R.string.family_picker_title),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Body1(
            text = stringResource(id = R.string.family_picker_subtitle),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        )

        Element.Space.Vertical.Xl()

        FamilyPickerContentList(
            list = state.list,
            onMemberClicked = onMemberClicked,
            onAddAuthorizedUserClicked = onAddAuthorizedUserClicked,
        )

        Element.Space.Vertical.Xxl()

        // The family settings link is optional. Tapping it calls familySettingsClicked, which can
        // emit a NavigateToFamilySettings event.
        if (state.showFamilySettingsLink) {
            TextWithLinkRow(
                label = stringResource(id = R.string.family_picker_family_settings_left_label),
                labelLink = stringResource(id = R.string.family_picker_family_settings_right_label),
                onDisclaimerClicked = onDisclaimerClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun FamilyPickerContentList(
    list: List<FamilyPickerItem>,
    onMemberClicked: (FamilyPickerItem.FamilyPickerMemberItem) -> Unit,
    onAddAuthorizedUserClicked: () -> Unit,
) {
    // Each item is drawn by its subtype, in list order. An empty list draws no rows and no
    // dividers.
    list.forEachIndexed { index, item ->
        when (item) {
            is FamilyPickerItem.FamilyPickerMemberItem -> MemberdUserRow(
                item = item,
                onClick = { onMemberClicked(item) },
            )

            is FamilyPickerItem.FamilyPickerAddAuthorizedUserItem -> AddAuthorizedUserRow(
                item = item,
                onClick = onAddAuthorizedUserClicked,
            )

            is FamilyPickerItem.FamilyPickerPendingApproverUserItem -> PendingApproverUserRow(item = item)
        }
        // A divider goes between rows but not after the last one. For three items, dividers follow
        // indices 0 and 1 only.
        if (index != list.size - 1) {
            Element.Line.Horizontal(
                modifier = Modifier.padding(start = GLUiTheme.spacing.md)
            )
        }
    }
}

@Composable
private fun UIEventHandler(
    event: UiEvent?,
    consumeUIEvent: (Long) -> Unit,
    navigateToFamilySettings: () -> Unit,
    navigateToAddSomeoneNew: (Double) -> Unit,
    navigateToSetSpendLimit: (AddAuthorizedUserData, Double) -> Unit,
) {
    // An event type that matches no branch here, or a null event, launches nothing and is never
    // cleared by this handler.
    when (event) {
        is FamilyPickerEvent.NavigateToFamilySettings -> {
            // The effect is keyed on the event, so recomposing with the same event does not
            // navigate twice. Only a new event instance restarts it.
            LaunchedEffect(event) {
                navigateToFamilySettings()
                // The event is cleared only after navigation, and by its id, so the view model can
                // tell which event was handled.
                consumeUIEvent(event.id)
            }
        }

        is FamilyPickerEvent.NavigateToAddAuthorizedUser -> {
            LaunchedEffect(event) {
                // The credit account limit carried by the event is passed on to the
                // add-someone-new destination.
                navigateToAddSomeoneNew(event.creditAccountLimit)
                consumeUIEvent(event.id)
            }
        }

        is FamilyPickerEvent.NavigateToSetSpendLimit -> {
            LaunchedEffect(event) {
                // The event's fields are repacked into AddAuthorizedUserData. A null dob becomes
                // an empty string through orEmpty, while the other fields are copied as they are.
                navigateToSetSpendLimit(
                    AddAuthorizedUserData(
                        glUserId = event.glUserId,
                        firstName = event.firstName,
                        lastName = event.lastName,
                        userRole = event.userRole,
                        imageUrl = event.imageUrl,
                        dob = event.dob.orEmpty(),
                        isAdult = event.isAdult,
                    ),
                    event.creditAccountLimit,
                )
                consumeUIEvent(event.id)
            }
        }
    }
}

@Composable
private fun MemberdUserRow(
    modifier: Modifier = Modifier,
    item: FamilyPickerItem.FamilyPickerMemberItem,
    onClick: () -> Unit,
) {
    // A checked member is drawn at half opacity, and the shared row also disables its click and
    // swaps the chevron for a check mark.
    FamilyPickerRightChevronRow(
        modifier = modifier.alpha(if (item.isChecked) 0.5f else 1.0f),
        content = {
            Pattern.Content.Avatar.Detail.Sm.Start(
                title = item.firstName,
                subtitle = item.roleName,
                modifier = Modifier.weight(1f),
                url = item.imageUrl,
                firstName = item.firstName,
                lastName = item.lastName,
            )
        },
        isChecked = item.isChecked,
        onClick = onClick,
    )
}

@Composable
private fun PendingApproverUserRow(
    modifier: Modifier = Modifier,
    item: FamilyPickerItem.FamilyPickerPendingApproverUserItem,
) {
    // Pending approver rows get only a top spacer and no click handler. This differs from the
    // chevron rows, which add space both above and below.
    Element.Space.Vertical.Md()
    Pattern.Content.Avatar.Detail.Sm.Start(
        title = item.firstName,
        subtitle = item.subtitle,
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.md)
            .alpha(0.5f),
        url = item.imageUrl,
        firstName = item.firstName,
        lastName = item.lastName,
    )
}

@Composable
private fun AddAuthorizedUserRow(
    modifier: Modifier = Modifier,
    item: FamilyPickerItem.FamilyPickerAddAuthorizedUserItem,
    onClick: () -> Unit,
) {
    FamilyPickerRightChevronRow(
        modifier = modifier,
        content = {
            Pattern.Content.Illustrated.Detail.Sm.Start(
                title = item.title,
                subtitle = item.subtitle,
                illustration = { Image(painter = painterResource(item.icon), contentDescription = null) },
                modifier = Modifier.weight(1f),
            )
        },
        onClick = onClick,
    )
}

@Composable
private fun FamilyPickerRightChevronRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
    isChecked: Boolean = false,
    onClick: () -> Unit,
) {
    // Checked rows are not clickable and show a check mark instead of the chevron.
    Column(
        modifier = modifier.clickable(enabled = !isChecked, onClick = onClick),
    ) {
        Element.Space.Vertical.Md()
        // Only the inner row is padded. The clickable Column spans the full width, so the touch
        // target includes the margins.
        Row(modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)) {
            content()
            Element.Space.Horizontal.Md()
            // The check icon uses the positive asset color, while the chevron keeps the default
            // icon tint.
            if (isChecked) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    tint = GLUiTheme.colors.onPositiveAsset,
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                )
            }
        }
        Element.Space.Vertical.Md()
    }
}

@Composable
@PreviewLightDark
private fun AddAuthorizedUserRowItemPreview() {
    // The wrapper supplies the theme these components read through GLUiTheme, in both light and
    // dark previews.
    CreditScreenPreview {
        AddAuthorizedUserRow(
            onClick = {},
            item = FamilyPickerItem.FamilyPickerAddAuthorizedUserItem(
                title = "Select a user",
                subtitle = "15",
                icon = R.drawable.illustration_add_person_teal,
            ),
        )
    }
}

@Composable
@PreviewLightDark
private fun FamilyPickerScreenPreview() {
    // With an empty list and no loading or error, this preview shows only the title, the subtitle
    // and the family settings link.
    CreditScreenPreview {
        FamilyPickerScreen(
            state = FamilyPickerViewState(
                showLoading = false,
                list = emptyList(),
                showError = false,
                uiEvent = null,
                showFamilySettingsLink = true,
            ),
            onBackClick = {},
            onClickRefresh = {},
            onDisclaimerClicked = {},
            onMemberClicked = {},
            onAddAuthorizedUserClicked = {},
        )
    }
}

@Composable
@PreviewLightDark
private fun MemberUserRowPreview() {
    CreditScreenPreview {
        // isChecked is true here, so the preview shows the dimmed, non-clickable row with the
        // check mark instead of the chevron.
        MemberdUserRow(
            item = FamilyPickerItem.FamilyPickerMemberItem(
                glUserId = 0,
                firstName = "John",
                lastName = "Doe",
                roleName = "Primary",
                role = null,
                imageUrl = null,
                isAdult = true,
                dob = null,
                isChecked = true,
            ),
            onClick = {},
        )
    }
}
