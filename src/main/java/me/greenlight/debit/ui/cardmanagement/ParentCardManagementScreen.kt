/*
 * Builds the parent's card management screen as one scrolling lazy list: a pinned header, then six
 * items in fixed order covering the card image, card info, delivery, the Braze card, the custom
 * card and the card controls. The screen takes a State.Parent and four callbacks and hands each
 * one only to the sections that use it. Apart from remembering a content description and the Braze
 * card's visibility, it holds no logic of its own; events from the sections go back out through
 * the callbacks.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.debit.R
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.UserActionEvent
import me.greenlight.ui.token.GLUiTheme

/**
 * onBackClicked reaches only the top bar, and onUserActionEvent and onInterfaceEvent reach only
 * the controls item. onCardManagementEvent goes to every list item but not to the sticky header.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ParentCardManagementScreen(
    state: State.Parent,
    onInterfaceEvent: (UiEventRequest) -> Unit,
    onUserActionEvent: (UserActionEvent) -> Unit,
    onCardManagementEvent: (Event) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The Android context is read here so the string resource below can be resolved inside the
    // composable.
    val context = LocalContext.current
    // Resolved once and remembered with no key, so the string is not read again on recomposition.
    // The card image below gets this description.
    val contentDescription = remember {
        context.getString(R.string.description_greenlight_image)
    }
    // This is screen-local state held with remember, not rememberSaveable, so it resets to true
    // when the composition is recreated. Dismissing the Braze card sets it to false.
    val isBrazeCardVisible = remember { mutableStateOf(true) }

    // Items sit 8dp apart and are centred horizontally, so a section narrower than the screen is
    // centred rather than left-aligned.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // stickyHeader needs the ExperimentalFoundationApi opt-in on this function. It keeps the
        // top bar, the state's dialog and the loading overlay pinned while the list scrolls.
        stickyHeader {
            // The section object is built again on each recomposition with the current state, and
            // with makes it the receiver for its Content call.
            with(ParentTopBarContent(onBackClicked, state)) { Content() }
        }
        item {
            with(ParentCardContent(state, contentDescription, onCardManagementEvent)) { Content() }
        }
        item {
            with(ParentCardInfoContent(state, onCardManagementEvent)) { Content() }
        }
        item {
            with(ParentCardDeliveryContent(state, onCardManagementEvent)) { Content() }
        }
        item {
            // The MutableState itself is passed rather than its value, so this item can both read
            // the visibility flag and change it.
            ParentCardManagementBrazeItem(state, isBrazeCardVisible, onCardManagementEvent)
        }
        item {
            ParentCardManagementCustomCardItem(state, onCardManagementEvent)
        }
        item {
            ParentCardManagementControlItem(state, onCardManagementEvent, onUserActionEvent, onInterfaceEvent)
        }
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWithoutDeliveryPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenLoadingOverlayPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWithDynamicPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWithDynamicAndDeliveryPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWarningPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementLoadingScreenPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementErrorScreenPreview() {
    GLUiTheme {
    }
}
