/*
 * Maps a server-driven JSON component onto fields by Gson names and renders it through
 * AllowanceParent with the given title, subtitle and allowance text. The card's own CTA gets an
 * empty label and a no-op handler. Only a container tap acts: it sends the cta string to the
 * composition's action executor, or does nothing when cta is null.
 */
package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.earn.features.allowance.ui.AllowanceParent
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiAllowanceKid(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("allowance")
    private val allowance: String,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {

    companion object {
        const val Typename = "allowanceKidView"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is tied to this composition, so a running action is cancelled when the
        // component leaves the screen.
        val scope = rememberCoroutineScope()
        return AllowanceParent(
            title = title,
            content = allowance,
            ctaLabel = "",
            subtitle = subtitle,
            onCtaClick = {},
            onContainerClick = {
                if (cta != null) {
                    // Execution runs in a coroutine so the click callback returns at once.
                    scope.launch {
                        executor.execute(cta)
                    }
                }
            },
            modifier = modifier
        )
    }
}
