/*
 * Renders a server-described error card whose title, button text, optional accessibility text and
 * optional action string come from JSON keys through Gson. A button click hands the action string,
 * when present, to the composition's action executor. The call runs inside a coroutine scope bound
 * to this composable, so it is cancelled once the card leaves composition.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.Card
import me.greenlight.ui.component.Component

data class SDUiErrorCard(
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("ctaText")
    private val ctaText: String,
    @SerializedName("ctaAccessibilityText")
    private val ctaAccessibilityText: String?,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is remembered, so recompositions keep the same scope and any running execute
        // call is not restarted.
        val coroutineScope = rememberCoroutineScope()
        Component.Error.Card(
            title = title,
            ctaText = ctaText,
            onCtaClick = {
                // Only dispatch when the card carries an action
                if (cta != null) {
                    coroutineScope.launch {
                        actionExecutor.execute(cta)
                    }
                }
            },
            modifier = modifier.fillMaxWidth(),
            ctaAccessibilityText = ctaAccessibilityText
        )
    }

    companion object {
        /**
         * The constant lives in the companion object, so it can be read without creating a card.
         */
        const val Typename = "errorCard"
    }
}
