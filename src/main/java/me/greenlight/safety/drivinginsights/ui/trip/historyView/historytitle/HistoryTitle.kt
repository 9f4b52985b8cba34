/*
 * Draws the trip history heading, which is a title and an info icon button in one row. Clicking
 * the icon sends a user action carrying the optional userId to TripHistoryTitleViewModel. The view
 * model answers on its sideEffects flow, which this composable collects and stores as bottom-sheet
 * content. An InfoBottomSheet shows while that content is non-null, and dismissing it sets the
 * content back to null.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheet
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun HistoryTitle(
    userId: Int? = null,
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so every
    // recomposition reuses the same view model and the same sideEffects flow.
    val viewModel: TripHistoryTitleViewModel = viewModel()
    var infoBottomSheetContent by remember {
        mutableStateOf<InfoBottomSheetContent?>(null)
    }
    // Keyed on Unit, so collection starts once when the composable enters composition, is not
    // restarted by recomposition, and is cancelled when the composable leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.sideEffects.collect {
            when (it) {
                is TripHistoryTitleSideEffect.ShowInfoBottomSheet -> infoBottomSheetContent = it.content
            }
        }
    }
    Row(modifier = modifier
        .wrapContentWidth(align = Alignment.Start)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Element.Text.Title4(
            stringResource(id = R.string.trip_history_title),
            textAlign = TextAlign.Start,
        )
        Element.Space.Horizontal.Sm()
        // userId is passed into the action as it is, including null when the caller gives none.
        IconButton(
            onClick = {
                viewModel.dispatch(TripHistoryTitleViewUserAction.OnHistoryTitleInfoIconClicked(userId))
            },
            modifier = Modifier.size(size = GLUiTheme.spacing.md),
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_info_circle_filled),
                contentDescription = null,
                tint = GLUiTheme.colors.primary)
        }

    }

    // Each new ShowInfoBottomSheet effect overwrites this state, so any sheet already open
    // switches to the new content.
    infoBottomSheetContent?.let {
        InfoBottomSheet(content = it, onDismissRequest = { infoBottomSheetContent = null })
    }
}

@Preview("Trips ranking fallback empty state")
@Composable
private fun PreviewHistoryTitle() {
    // Wrapping in GLUiTheme lets the GLUiTheme.spacing and GLUiTheme.colors lookups inside
    // HistoryTitle resolve in the preview.
    GLUiTheme {
        HistoryTitle(userId = 0)
    }
}
