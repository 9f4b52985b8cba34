/*
 * Renders a server-described button parsed from JSON by Gson field names, passing its fields to
 * ButtonContent and handing the cta string to the composition's action executor on a coroutine
 * when clicked.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.ui.ButtonContent
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon

/**
 * Only type and cta are required; a missing isDisabled leaves the button enabled, because only an
 * explicit true disables it.
 */
data class SDUiButton(
    override val id: String,
    @SerializedName("buttonType") val type: String,
    @SerializedName("cta") val cta: String,
    @SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String? = null,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // Click callbacks run outside composition, so this remembered scope gives them a coroutine
        // that is cancelled once the button leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        ButtonContent(
            type = this.type,
            text = this.text,
            icon = this.icon?.let { Icon.byName(it) },
            modifier = modifier,
            enabled = isDisabled != true,
            onCtaClick = {
                coroutineScope.launch {
                    // Each click launches its own coroutine.
                    actionExecutor.execute(cta)
                }
            },
        )
    }
}
