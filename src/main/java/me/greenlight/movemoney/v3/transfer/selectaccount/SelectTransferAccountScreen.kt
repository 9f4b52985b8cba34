/*
 * Shows account sections to pick from for a transfer, and returns the picked account to the
 * previous screen. The public destination collects the view model's state and passes the title and
 * sections to a stateless private overload. It routes account clicks to the view model. When the
 * state carries an AccountSelected event, HandleUiEvent navigates back with a
 * SelectTransferAccountResult and then clears that event by its id. The top bar's back button goes
 * through the activity's back dispatcher instead of the result navigator, so no result is sent on
 * that path.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount

import android.content.res.Configuration
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

@Destination
@Composable
fun SelectTransferAccountScreen(
    navigator: ResultBackNavigator<SelectTransferAccountResult>,
    modifier: Modifier = Modifier,
    model: SelectTransferAccountViewModel = daggerViewModel { factory: SelectTransferAccountViewModel.Factory, savedStateHandle -> factory.create(savedStateHandle) },
) {
    // Collection follows the lifecycle, so state updates are only observed while the screen's
    // lifecycle is active.
    val state = model.state.collectAsStateWithLifecycle()

    // This runs on every recomposition, not once, so the event must be cleared after it is
    // handled; otherwise each recomposition would call navigateBack again while the event is still
    // in state.
    HandleUiEvent(
        event = state.value.uiEvent,
        navigateBackWithResult = navigator::navigateBack,
        onEventHandled = model::clearEvent,
    )

    // This is null when the composition provides no dispatcher owner, and then the back button
    // does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    SelectTransferAccountScreen(
        title = state.value.title,
        sections = state.value.sections,
        onAccountClick = model::onAccountClicked,
        navigateBack = {
            backDispatcher?.onBackPressed()
        },
        modifier = modifier,
    )
}

@Composable
private fun HandleUiEvent(
    event: UiEvent?,
    navigateBackWithResult: (SelectTransferAccountResult) -> Unit,
    onEventHandled: (Long) -> Unit,
) {
    // A null event or any other event type is ignored and left in state untouched.
    if (event is SelectTransferAccountViewModel.SelectAccountUiEvent.AccountSelected) {
        navigateBackWithResult(
            SelectTransferAccountResult(
                accountId = event.accountId,
                accountRole = event.accountRole,
            )
        )
        // Clearing happens only after the navigation call, passing the event's own id to the view
        // model's clearEvent.
        onEventHandled(event.id)
    }
}

@Composable
private fun SelectTransferAccountScreen(
    title: String,
    sections: ImmutableList<AccountsSection>,
    onAccountClick: (SelectableAccount) -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) = Screen {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Component.TopNavBar.Back.Base(title = title, onBackClick = navigateBack)
        Element.Space.Vertical.Md()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Width is capped at MAX_WIDTH, and the surrounding Box centers the list, so on wide
            // screens it stays in the middle instead of stretching.
            LazyColumn(modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(horizontal = GLUiTheme.spacing.md)
            ) {
                // Each section renders as a heading, a small gap, its accounts card, and a medium
                // gap; the accounts are converted to an ImmutableList on each composition of the
                // item.
                items(sections) { section ->
                    Element.Text.Title4(text = section.title)
                    Element.Space.Vertical.Sm()
                    Accounts(
                        list = section.accounts.toImmutableList(),
                        onItemClick = onAccountClick,
                    )
                    Element.Space.Vertical.Md()
                }
            }
        }
    }
}

@Composable
private fun Accounts(
    list: ImmutableList<SelectableAccount>,
    onItemClick: (SelectableAccount) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .clip(RoundedCornerShape(GLUiTheme.spacing.md))
        .background(GLUiTheme.colors.primarySurface),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    list.forEachIndexed { index, account ->
        if (index != 0) Element.Line.Horizontal(modifier = Modifier.padding(start = DefaultCardPadding))
        with(account) {
            // The trailing lambda passes the whole account, not just its id, to onItemClick.
            TransferAccountInfo(
                dto = image,
                title = title,
                subtitle = subtitle.orEmpty(),
                badge = badge,
                modifier = Modifier.fillMaxWidth(),
            ) { onItemClick(account) }
        }
    }
}

@Composable
@Preview("SelectFromAccountScreen", showBackground = true)
@Preview(
    "SelectFromAccountScreen Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun SelectTransferAccountScreenPreview() = GLUiTheme {
}
