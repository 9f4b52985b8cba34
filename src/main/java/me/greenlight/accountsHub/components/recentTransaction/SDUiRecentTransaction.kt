/*
 * Describes one transaction row that Gson can fill from JSON keys such as "title" and "badgeType",
 * and draws it. Ui passes the texts to Component.transaction and builds the trailing badge from
 * badgeType and amount through Element.Badge.byName. It also makes the row clickable so that a
 * non-null cta is run by the action executor.
 */
package me.greenlight.accountsHub.components.recentTransaction

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.byName

data class SDUiRecentTransaction(override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("description") private val description: String?,
    @SerializedName("amount") private val amount: String,
    @SerializedName("badgeType") private val badgeType: String,
    @SerializedName("status") private val status: String?,
    @SerializedName("cta") private val cta: String?) : SDUiComponent() {
  @Composable
  override fun Ui(modifier: Modifier) {
    val actionExecutor = actionExecutor()
    val coroutineScope = rememberCoroutineScope()
    Component.transaction(title, subtitle, description, status, {
      Element.Badge.byName(
          badgeType,
          amount)
    }
    , modifier.clickable {
        // With a null cta the click does nothing, though the modifier still makes the row
        // clickable.
        cta?.let {
          // execute runs in a coroutine from rememberCoroutineScope, which is cancelled when the
          // row leaves the composition.
          coroutineScope.launch {
            actionExecutor.execute(it)
          }
        }
    })
  }

  companion object {
    public const val Typename: String = "transaction"
  }
}
