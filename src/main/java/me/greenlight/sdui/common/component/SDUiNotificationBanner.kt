/*
 * Renders a server-described notification banner whose fields are filled from JSON by Gson, with a
 * tappable body and an optional dismiss control. A body tap runs the `cta` action through the
 * composition's action executor on a coroutine. When `dismissCta` is present, dismissing runs an
 * action chain that hides this banner by `id`, runs the dismiss action and reloads the experience,
 * with recovery steps attached. A preview shows the banner with long placeholder text.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.R
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.reloadExperienceSync
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.assemble.intercept.hideComponent
import me.greenlight.sdui.data.assemble.intercept.showComponent
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.sdui.data.model.onSuccess
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.component.Component

data class SDUiNotificationBanner(
  override val id: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("subtitle")
  val subtitle: String?,
  @SerializedName("icon")
  val icon: String?,
  @SerializedName("surface")
  val typeName: String,
  @SerializedName("dismissCtaIcon")
  val dismissIcon: String?,
  @SerializedName("dismissCtaAccessibilityLabel")
  val dismissAccessibilityLabel: String?,
  @SerializedName("dismissCta")
  val dismissCta: String?,
  @SerializedName("cta")
  val cta: String
) : SDUiComponent() {
  @Composable
  override fun Ui(modifier: Modifier) {
    val actionExecutor = actionExecutor()
    val coroutineScope = rememberCoroutineScope()
    // Resolved here during composition because `stringResource` is composable and cannot be called
    // inside the coroutine lambda below.
    val dismissErrorMessage = stringResource(R.string.sdui_notification_banner_dismiss_error_message)
    // Hide the banner optimistically; restore it and show an error if any step of the dismiss chain fails.
    val onDismissClick: (() -> Unit)? = dismissCta?.let {
      {
        // The scope comes from `rememberCoroutineScope`, so an in-flight chain is cancelled if
        // this banner leaves composition.
        coroutineScope.launch {
          actionExecutor.execute(
            actionChain(
              hideComponent(id),
              action(it),
              reloadExperienceSync(),
            ).onFailure(
              showComponent(id),
            ).onAnyLinkFailure(showComponent(id).onSuccess(ShowToast.Error(dismissErrorMessage)))
          )
        }
      }
    }
    Component.notificationBanner(
      title = title,
      typeName = typeName,
      modifier = modifier,
      subtitle = subtitle,
      icon = icon,
      dismissIcon = dismissIcon,
      dismissAccessibilityLabel = dismissAccessibilityLabel,
      onClick = {
        coroutineScope.launch {
          actionExecutor.execute(cta)
        }
      },
      onDismissClick = onDismissClick,
    )
  }

  companion object {
    const val Typename = "notificationBanner"
  }
}

@Preview
@Composable
private fun SDUiNotificationBannerPreview() {
  ColorPreviewTable.Vertical {
    // With `dismissCta` null, this preview gets no dismiss callback even though a dismiss icon and
    // label are set.
    SDUiNotificationBanner(
      id = "notification-banner-preview",
      title = LoremIpsum(50).values.joinToString(" "),
      subtitle = LoremIpsum(100).values.joinToString(" "),
      icon = null,
      typeName = "Informational",
      dismissIcon = "x",
      dismissAccessibilityLabel = "Hide banner",
      dismissCta = null,
      cta = "",
    ).Ui(Modifier)
  }
}
