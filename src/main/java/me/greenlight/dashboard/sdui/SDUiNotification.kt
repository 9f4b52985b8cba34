/*
 * Renders a server-driven notification whose style comes from its priority code. Tapping the body
 * runs the cta action when one is given. A dismiss control is offered only when dismissCta is set.
 * Dismissing runs a chain: hide this component by id, run the dismiss action, reload the
 * experience, then show the component again. Both actions run on a composition-scoped coroutine
 * through the shared action executor.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.R
import me.greenlight.dashboard.ui.Notification
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.reloadExperienceSync
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.assemble.intercept.hideComponent
import me.greenlight.sdui.data.assemble.intercept.showComponent
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.sdui.data.model.onSuccess
import me.greenlight.ui.element.Icon

data class SDUiNotification(
  @SerializedName("id")
  override val id: String,
  @SerializedName("title")
  private val title: String,
  @SerializedName("subtitle")
  private val subtitle: String,
  @SerializedName("priority")
  private val priority: Int,
  @SerializedName("cta")
  private val cta: String?,
  @SerializedName("dismissCta")
  private val dismissCta: String?,
  @SerializedName("dismissCtaIcon")
  private val dismissCtaIconName: String?,
  @SerializedName("dismissCtaAccessibilityLabel")
  private val dismissCtaAccessibilityLabel: String?,
) : SDUiComponent() {

  @Composable
  override fun Ui(modifier: Modifier) {
    val actionExecutor = actionExecutor()
    // Jobs launched here are cancelled when this component leaves composition.
    val scope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called from
    // the click lambda.
    val notificationDismissErrorMessage =
      stringResource(R.string.notification_dismiss_error_message)

    // Hides the notification while the dismiss action runs and shows it again if anything fails.
    fun onDismissClick(): (() -> Unit)? = dismissCta?.let { dismissActionId ->
      val dismiss: () -> Unit = {
        scope.launch {
          // A failure in the chain re-shows the component. A failing link also re-shows it and
          // then shows an error toast.
          val dismissAction = actionChain(
            hideComponent(id),
            action(dismissActionId),
            reloadExperienceSync(),
            showComponent(id),
          ).onFailure(showComponent(id))
            .onAnyLinkFailure(showComponent(id).onSuccess(ShowToast.Error(notificationDismissErrorMessage)))
          actionExecutor.execute(dismissAction)
        }
      }
      // When dismissCta is null, the function returns null, and Notification receives no dismiss
      // handler.
      dismiss
    }

    // Always non-null. With no cta, tapping does nothing.
    val onClick: () -> Unit = { cta?.let { actionId -> scope.launch { actionExecutor.execute(actionId) } } }
    // Stays null when no icon name was sent.
    val icon = dismissCtaIconName?.let { name -> Icon.byName(name) }
    // For example, 0 gives Info, 1 gives Error, and 2 or 3 give Warning. Any other value, such as
    // -1 or 7, falls back to Basic.
    when (priority) {
      0 -> Notification.Regular.Info(title = title, subtitle = subtitle, onDismissClick = onDismissClick(), onClick = onClick, modifier = modifier, dismissIcon = icon, dismissIconAccessibilityLabel = dismissCtaAccessibilityLabel)
      1 -> Notification.Regular.Error(title = title, subtitle = subtitle, onDismissClick = onDismissClick(), onClick = onClick, modifier = modifier, dismissIcon = icon, dismissIconAccessibilityLabel = dismissCtaAccessibilityLabel)
      2, 3 -> Notification.Regular.Warning(title = title, subtitle = subtitle, onDismissClick = onDismissClick(), onClick = onClick, modifier = modifier, dismissIcon = icon, dismissIconAccessibilityLabel = dismissCtaAccessibilityLabel)
      else -> Notification.Regular.Basic(title = title, subtitle = subtitle, onDismissClick = onDismissClick(), onClick = onClick, modifier = modifier, dismissIcon = icon, dismissIconAccessibilityLabel = dismissCtaAccessibilityLabel)
    }
  }
}
