/*
 * Renders a server-described empty-state section: Gson fills the fields from JSON keys, and Ui
 * maps them onto SectionEmptyState. The optional illustration is looked up by name and sized in
 * dp. Each action string becomes a click handler that runs it through the composition's action
 * executor on a remembered coroutine scope.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.SectionEmptyState
import me.greenlight.ui.element.Illustration

data class SDUiSectionEmptyState(
    override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("illustration") private val illustration: String?,
    @SerializedName("illustrationSize") private val illustrationSize: Int?,
    @SerializedName("actionCtaLabel") private val actionCtaLabel: String?,
    @SerializedName("actionCta") private val actionCta: String?,
    @SerializedName("action2CtaLabel") private val action2CtaLabel: String?,
    @SerializedName("action2Cta") private val action2Cta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()

        // A null illustration passes no slot at all; otherwise the size falls back to 112 when
        // illustrationSize is null, so null gives 112.dp and 64 gives 64.dp.
        val illustrationContent: (@Composable () -> Unit)? = illustration?.let { name ->
            { Illustration.byName(name).invoke(Modifier.size((illustrationSize ?: 112).dp)) }
        }

        // The handler always exists, but a click with a null actionCta does nothing. Launching in
        // the remembered scope ties the execution to this composition, so leaving composition
        // cancels it.
        val onActionCta: () -> Unit = {
            actionCta?.let { c -> coroutineScope.launch { executor.execute(c) } }
        }
        // Same as the first handler, but for action2Cta.
        val onAction2Cta: () -> Unit = {
            action2Cta?.let { c -> coroutineScope.launch { executor.execute(c) } }
        }

        SectionEmptyState(
            title = title,
            modifier = modifier,
            subtitle = subtitle,
            illustration = illustrationContent,
            actionCtaLabel = actionCtaLabel,
            onActionClick = onActionCta,
            action2CtaLabel = action2CtaLabel,
            onAction2Click = onAction2Cta,
        )
    }

    companion object {
        const val Typename = "sectionEmptyState"
    }
}
