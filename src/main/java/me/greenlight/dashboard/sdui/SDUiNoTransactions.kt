/*
 * Gson fills this server-driven component from the JSON keys id, title and subtitle, and Ui draws
 * it with NoTransactions.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.dashboard.ui.NoTransactions
import me.greenlight.sdui.component.SDUiComponent

data class SDUiNoTransactions(
  @SerializedName("id") override val id: String,
  @SerializedName("title") private val title: String,
  @SerializedName("subtitle") private val subtitle: String,
) : SDUiComponent() {
  @Composable
  override fun Ui(modifier: Modifier) {
    // Title and subtitle are passed by position, so their order must match NoTransactions'
    // parameters.
    NoTransactions(title, subtitle, modifier)
  }
}
