/*
 * Draws a server-described call to action as a full-width primary button. Its fields are read from
 * JSON through Gson key names, and a tap hands the cta string to the composition's action executor
 * inside a coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon

data class SDUiPrimaryCTA(
    @SerializedName("id") override val id: String,
    @SerializedName("ctaText") private val ctaText: String,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("icon") private val iconName: String?,
    @SerializedName("ctaAccessibilityLabel") private val ctaAccessibilityLabel: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope belongs to this composition, so an action still running is cancelled when the
        // button leaves the screen.
        val scope = rememberCoroutineScope()
        // When cta is null the tap does nothing. When iconName is null the button has no icon.
        Element.Button.Primary.Full(
            text = ctaText,
            onClick = { cta?.let { scope.launch { executor.execute(it) } } },
            modifier = modifier.fillMaxWidth(),
            accessibilityLabel = ctaAccessibilityLabel,
            icon = iconName?.let { Icon.byName(it) }
        )
    }
}
