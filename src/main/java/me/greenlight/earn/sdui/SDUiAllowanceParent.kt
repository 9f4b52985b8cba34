/*
 * Renders a server-driven allowance card, built by Gson from JSON fields, through the
 * AllowanceParent composable. Taps on the call-to-action or on the whole container run their
 * optional action strings through the action executor, launched in a coroutine scope tied to this
 * composition.
 */
package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.earn.features.allowance.ui.AllowanceParent
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.token.GLUiTheme

internal data class SDUiAllowanceParent(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("content") private val content: String,
    @SerializedName("ctaLabel") private val ctaLabel: String,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("containerCta") private val containerCta: String?
) : SDUiComponent() {

    companion object {
        const val Typename = "allowanceParent"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is cancelled when this component leaves composition, which also cancels any
        // action still running.
        val scope = rememberCoroutineScope()
        AllowanceParent(
            title = title,
            subtitle = subtitle,
            ctaLabel = ctaLabel, content,
            onCtaClick = { cta?.let { scope.launch { executor.execute(it) } } },
            onContainerClick = { containerCta?.let { scope.launch { executor.execute(it) } } },
            modifier = modifier
        )
    }
}

@Composable
@Preview
private fun SDUiAllowanceParentViewPreview() {
    GLUiTheme {
    }
}
