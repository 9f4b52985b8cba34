/*
 * Renders the top of the parent card-management list: a back navigation bar with an empty title,
 * then any dialog carried by a loaded state, then a full-screen loading overlay. The bar always
 * appears. The dialog and the overlay depend on the state being Success.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.cardmanagement.views.FullScreenLoadingOverlay
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

class ParentTopBarContent(
  private val onBackClicked: () -> Unit,
  private val state: CardManagementViewModel.State.Parent,
) {
  @Composable
  fun LazyItemScope.Content() {
    Component.TopNavBar.Back.Base(
      "",
      onBackClicked,
      Modifier
        .background(GLUiTheme.colors.screenSurface)
        .fillMaxWidth(),
    )

    (state as? CardManagementViewModel.State.Parent.Success)?.uiEvent?.let {
      // Only Dialog events are drawn here; this item ignores other uiEvent kinds from a Success
      // state.
      if (it is DebitUiEvent.Dialog) {
        it.AssembleDialogType()
      }
    }

    // For Loading or any other non-Success state, the overlay is hidden and loadingText is null.
    FullScreenLoadingOverlay(
      shouldShowElement = state is CardManagementViewModel.State.Parent.Success &&
        state.isFullLoadingIndicatorActive,
      loadingText = (state as? CardManagementViewModel.State.Parent.Success)?.loadingText,
    )
  }
}
