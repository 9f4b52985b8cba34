/*
 * Picks what the order custom card slot of the parent card management list shows. A short
 * shimmering block appears while the screen loads. Once loaded, the OrderCustomCard entry appears,
 * with its own loading flag, and taps on it are sent to the caller as Event.OrderCustomCard.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State
import me.greenlight.debit.ui.cardmanagement.views.OrderCustomCard
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

// Shimmer placeholder while loading, otherwise the order custom card entry
@Composable
internal fun LazyItemScope.ParentCardManagementCustomCardItem(
    state: State.Parent,
    onCardManagementEvent: (Event) -> Unit
) {
    // The 54dp placeholder is inset by md on every side because padding comes before the clip. Any
    // other Parent state renders nothing. In Success, isOrderCustomCardItemLoading drives a
    // loading indicator inside the entry that is separate from the screen-level Loading state. The
    // entry gets horizontal padding only, with no vertical spacing.
    when (state) {
        is State.Parent.Loading -> Spacer(
            Modifier
                .padding(GLUiTheme.spacing.md)
                .height(54.dp)
                .clip(GLUiTheme.shapes.card.flat.shape)
                .background(GLUiTheme.colors.primarySurface)
                .fillMaxWidth()
                .shimmer()
        )

        is State.Parent.Success -> OrderCustomCard(
            isLoading = state.isOrderCustomCardItemLoading,
            onCardClicked = { onCardManagementEvent(Event.OrderCustomCard) },
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .clip(GLUiTheme.shapes.card.flat.shape)
        )

        else -> {}
    }
}
