/*
 * Renders a full-width server-driven secondary button that, when tapped, passes its action string
 * to the composition's action executor on a coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon

/**
 * Gson fills these fields by their serialized names, and only id and ctaText are declared
 * non-null.
 */
data class SDUiSecondaryCTA(
  @SerializedName("id") override val id: String,
  @SerializedName("ctaText") private val ctaText: String,
  @SerializedName("cta") private val cta: String?,
  @SerializedName("icon") private val iconName: String?,
  @SerializedName("ctaAccessibilityLabel") private val ctaAccessibilityLabel: String?,
) : SDUiComponent() {

  @Composable
  override fun Ui(modifier: Modifier) {
    val executor: ActionExecutor = actionExecutor()
    // This scope is tied to the composition, so an unfinished execute call is cancelled when the
    // button leaves it.
    val coroutineScope = rememberCoroutineScope()

    Element.Button.Secondary.Full(
      ctaText,
      {
        // Without a cta the button still shows and takes taps, but nothing runs.
        if (cta != null) {
          coroutineScope.launch { executor.execute(cta) }
        }
      },
      modifier.fillMaxWidth(),
      ctaAccessibilityLabel,
      iconName?.let { Icon.byName(it) },
    )
  }
}
