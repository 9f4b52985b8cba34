/*
 * A server-driven progress element that Gson fills from JSON keys, rendered by passing title and
 * progress unchanged to EloProgress, with no actions attached.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import me.greenlight.dashboard.ui.EloProgress
import me.greenlight.sdui.component.SDUiComponent

data class SDUiEloProgress(
  @SerializedName("id") override val id: String,
  @SerializedName("title") private val title: String,
  @SerializedName("progress") private val progress: Int
) : SDUiComponent() {
  @Composable override fun Ui(modifier: Modifier) {
    EloProgress(title = title, progress = progress, modifier = modifier)
  }
}
