/*
 * Renders a server-driven UI component whose texts and call-to-action come from JSON keys mapped
 * by Gson, drawing them through the InactiveMap composable. A button click passes the cta string
 * to the composition's action executor inside a coroutine tied to this component's composition.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.hub.SafetyHubViewModel
import me.greenlight.safety.profile.ui.InactiveMap
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiProfileInactiveMap(
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("ctaText")
    private val ctaText: String,
    @SerializedName("ctaType")
    private val ctaType: String,
    @SerializedName("cta")
    private val cta: String,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is remembered across recompositions and cancelled when Ui leaves the
        // composition, which also cancels any action still running.
        val scope = rememberCoroutineScope()
        InactiveMap(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            buttonType = ctaType,
            onCtaClick = {
                scope.launch {
                    // The raw cta string goes to the executor unchanged.
                    executor.execute(cta)
                }
            },
            viewModel = viewModel<SafetyHubViewModel>(),
            modifier = modifier,
        )
    }
}
