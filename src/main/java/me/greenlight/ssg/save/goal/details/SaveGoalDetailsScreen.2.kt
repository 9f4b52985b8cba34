package me.greenlight.ssg.save.goal.details

import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.LocalSsgLogger
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Icon as TopNavIcon
import me.greenlight.ui.element.Icon

@Composable
private fun TopNavBar(
    state: SaveGoalDetailsViewModel.UiState,
    onEditClick: () -> Unit,
    onShareClick: (shareMessage: String) -> Unit,
) {

    // Without a dispatcher owner the back click does nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Header is null for any state other than Data, so those states get the plain back bar.
    val header = (state as? SaveGoalDetailsViewModel.UiState.Data)?.header

    if (header is GoalDetailsDTO.Details.Header.CustomSavingGoal) {
        Component.TopNavBar.Back.TopNavIcon(
            "",
            { onBackPressedDispatcher?.onBackPressed() },
            leadingIcon1 = Icon.byName(header.editIcon),
            onLeadingIcon1Clicked = onEditClick,
            leadingIcon2 = header.shareIcon?.let { Icon.byName(it) },
            onLeadingIcon2Clicked = { onShareClick(header.shareMessage) }
        )
    } else {
        Component.TopNavBar.Back.Base(
            "",
            { onBackPressedDispatcher?.onBackPressed() }
        )
    }
}

@Composable
private fun HandleUiEvent(
    event: SaveGoalDetailsViewModel.Event?,
    onEventHandled: (Long) -> Unit,
) {
    when (event) {
        is SaveGoalDetailsViewModel.Event.ShowToast -> {
            val activity = LocalContext.current.getActivity()
            val toaster: Toaster = LocalToaster.current
            val message = event.message.value()
            val logger = LocalSsgLogger.current
            // Keyed on the event, so the effect runs once per distinct event and not on every
            // recomposition. The locals above are read in composition because the coroutine body
            // cannot read them.
            LaunchedEffect(event) {
                // getActivity can return null when the context is not backed by an activity; the
                // failure is only logged.
                if (activity != null) {
                    toaster.showToast(
                        activity,
                        Toaster.ToastMessage.info(message)
                    )
                } else {
                    logger.e("SaveGoalDetailsScreen", "Unable to show toast, activity not found")
                }
                // The event is marked handled even when no toast was shown, so a missing activity
                // does not leave it pending.
                onEventHandled(event.id)
            }
        }

        is SaveGoalDetailsViewModel.Event.NavigateToDeeplink -> {
            val uriHandler = LocalUriHandler.current
            LaunchedEffect(event) {
                uriHandler.openUri(event.url)
                onEventHandled(event.id)
            }
        }

        is SaveGoalDetailsViewModel.Event.ShareSavingGoal -> {
            LocalContext.current.run {
                LaunchedEffect(event) {
                    shareGoal(
                        message = event.text,
                        context = this@run
                    )
                    onEventHandled(event.id)
                }
            }
        }

        else -> {}
    }
}

private fun shareGoal(
    message: String,
    context: Context
) {

    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, message)
        type = "text/plain"
    }


    // A null chooser title is allowed.
    context.startActivity(Intent.createChooser(intent, null))
}
