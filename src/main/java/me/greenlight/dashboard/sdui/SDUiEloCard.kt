/*
 * A server-driven card that Gson fills from JSON keys, rendered as an EloCard; a tap hands the cta
 * string to the composition's action executor, and a null cta makes taps do nothing.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.dashboard.ui.EloCard
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

data class SDUiEloCard(
  @SerializedName("id") override val id: String,
  @SerializedName("illustration") private val illustrationName: String,
  @SerializedName("title") private val title: String,
  @SerializedName("cta") private val cta: String?
) : SDUiComponent() {
  @Composable override fun Ui(modifier: Modifier) {
    val executor = actionExecutor()
    // Remembered across recompositions and cancelled when the card leaves composition, so an
    // execute still running then is cancelled with it.
    val scope = rememberCoroutineScope()
    EloCard(
      illustration = Illustration.byName(illustrationName),
      title = title,
      onClick = {
        if (cta != null) scope.launch { executor.execute(cta) }
      },
      modifier = modifier
    )
  }
}
