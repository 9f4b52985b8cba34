/*
 * Renders a server-driven small welcome header for parents from Gson-deserialized JSON fields: a
 * headline plus a primary icon and optional secondary and tertiary icons. Each icon tap launches a
 * coroutine that passes that icon's action string to the composition's action executor.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.ParentSmall
import me.greenlight.dashboard.ui.WelcomeHeader
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * Only id, headline and primaryIcon are declared non-null; the other icons, actions and
 * notification flags may be absent from the payload.
 */
data class SDUiParentWelcomeSmallHeader(
  @SerializedName("id") override val id: String,
  @SerializedName("headline") private val headline: String,
  @SerializedName("primaryIcon") private val primaryIcon: String,
  @SerializedName("primaryCta") private val primaryCta: String?,
  @SerializedName("secondaryIcon") private val secondaryIcon: String?,
  @SerializedName("secondaryCta") private val secondaryCta: String?,
  @SerializedName("secondaryNotification") private val secondaryNotification: Boolean?,
  @SerializedName("tertiaryIcon") private val tertiaryIcon: String?,
  @SerializedName("tertiaryCta") private val tertiaryCta: String?,
  @SerializedName("tertiaryNotification") private val tertiaryNotification: Boolean?
) : SDUiComponent() {

  @Composable
  override fun Ui(modifier: Modifier) {
    val actionExecutor = actionExecutor()
    // This scope is tied to the composition, so a pending action is cancelled if the header leaves
    // the screen.
    val scope = rememberCoroutineScope()

    // Missing notification flags render as false, and tapping an icon whose action is null does
    // nothing because no coroutine is launched.
    WelcomeHeader.ParentSmall(
        headline,
        primaryIcon,
        secondaryIcon,
        secondaryNotification ?: false,
        tertiaryIcon,
        tertiaryNotification ?: false,
        modifier,
        { primaryCta?.let { scope.launch { actionExecutor.execute(it) } } },
        { secondaryCta?.let { scope.launch { actionExecutor.execute(it) } } },
        { tertiaryCta?.let { scope.launch { actionExecutor.execute(it) } } }
    )
  }
}
