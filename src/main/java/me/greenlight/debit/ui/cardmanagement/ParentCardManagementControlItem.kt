/*
 * Picks what the card controls slot of the parent card management list shows, based on the Parent
 * state. While loading it shows a fixed-height shimmering block, and once loaded it shows the full
 * control area. The three callbacks pass unchanged into CardControlArea, so card management
 * events, user actions and UI requests all go back to the caller. The composable holds no state of
 * its own.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.UserActionEvent
import me.greenlight.debit.ui.cardmanagement.views.CardControlArea
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

// Shimmer placeholder while loading, otherwise the card control area
@Composable
internal fun LazyItemScope.ParentCardManagementControlItem(
    state: State.Parent,
    onCardManagementEvent: (Event) -> Unit,
    onUserActionEvent: (UserActionEvent) -> Unit,
    onInterfaceEvent: (UiEventRequest) -> Unit
) {
    // The placeholder applies padding first, so the 250dp grey block is inset by md on every side.
    // Any other Parent state falls to else and renders nothing. In Success, the payment-apps
    // toggle's value comes from cardInfo.allowConnectedPaymentApps, while whether it appears comes
    // from isConnectedAppsSessionVisible. isChildPerspective is fixed at false because this is the
    // parent screen.
    when (state) {
        is State.Parent.Loading -> Spacer(
            Modifier
                .padding(GLUiTheme.spacing.md)
                .height(250.dp)
                .clip(GLUiTheme.shapes.card.flat.shape)
                .background(GLUiTheme.colors.primarySurface)
                .fillMaxWidth()
                .shimmer()
        )

        is State.Parent.Success -> CardControlArea(
            childName = state.childName,
            cardInfo = state.cardInfo,
            isAccessToPaymentAppsEnabled = state.cardInfo.allowConnectedPaymentApps,
            shouldShowAccessToPaymentApps = state.isConnectedAppsSessionVisible,
            managementEventListener = onCardManagementEvent,
            userActionEventListener = onUserActionEvent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.md)
                .wrapContentHeight(),
            isChildPerspective = false,
            uiEventRequester = onInterfaceEvent
        )

        else -> {}
    }
}
