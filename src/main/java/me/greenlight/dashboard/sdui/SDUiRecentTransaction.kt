/*
 * Renders a Gson-deserialized server-driven component as a RecentTransaction row; tapping it runs
 * the optional cta through the action executor, and does nothing when cta is null.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.dashboard.ui.RecentTransaction
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiRecentTransaction(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is bound to this composition, so pending action coroutines are cancelled when
        // the row leaves the UI.
        val scope = rememberCoroutineScope()
        RecentTransaction(
            title = title,
            subtitle = subtitle,
            onClick = {
                if (cta != null) {
                    // Each tap launches its own coroutine, so repeated taps each run the action.
                    scope.launch {
                        executor.execute(cta)
                    }
                }
            },
            modifier = modifier
        )
    }
}
