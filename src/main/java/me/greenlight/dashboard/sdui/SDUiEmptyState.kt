/*
 * Renders a server-described empty section. Gson fills the fields from their JSON keys, and Ui
 * passes title, subtitle and button text to SectionEmptyState, whose click sends the cta string to
 * the composition's action executor.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.SectionEmptyState
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiEmptyState(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("cta")
    private val cta: String?,
    @SerializedName("ctaText")
    private val ctaText: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is tied to this composition, so a running execute is cancelled when the
        // component leaves the screen.
        val scope = rememberCoroutineScope()
        SectionEmptyState(
            title,
            subtitle,
            ctaText ?: "",
            {
                // A null cta makes the click do nothing, and a null ctaText becomes an empty
                // label; the two are checked separately.
                if (cta != null) {
                    scope.launch { executor.execute(cta) }
                }
            },
            modifier
        )
    }
}
