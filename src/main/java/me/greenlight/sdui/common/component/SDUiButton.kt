/*
 * Renders a server-driven button from Gson-deserialized fields by mapping nullable values to
 * defaults and passing them to Element.Button.ByName. A tap runs the cta string through the
 * composition's action executor inside a coroutine, so the click handler itself stays
 * non-suspending.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.ByName
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconPlacement

data class SDUiButton(
    override val id: String,
    @SerializedName("buttonType") private val buttonType: String,
    @SerializedName("text") private val text: String?,
    @SerializedName("icon") private val iconName: String?,
    @SerializedName("iconPlacement") private val iconPlacementName: String?,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("ctaAccessibilityLabel") private val ctaAccessibilityLabel: String?,
    @SerializedName("isDisabled") private val isDisabled: Boolean,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // Both are obtained during composition because onClick is not composable; the remembered
        // scope is cancelled when this button leaves composition, which also cancels any action
        // still running.
        val actionExecutor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()

        // A null text becomes an empty title rather than omitting the title argument.
        val safeText = text ?: ""
        // Null and empty names both give a null icon, so Icon.byName only sees non-empty strings.
        val icon = iconName
            ?.takeIf { it.isNotEmpty() }
            ?.let { Icon.byName(it) }
        // leading is the default icon placement
        val iconPlacement = when (iconPlacementName) {
            "leading" -> IconPlacement.Leading
            "trailing" -> IconPlacement.Trailing
            else -> IconPlacement.Leading
        }

        // The button style is chosen from the raw buttonType string, and enabled is the inverse of
        // isDisabled.
        Element.Button.ByName(
            name = buttonType,
            title = safeText,
            modifier = modifier,
            onClick = {
                cta?.let {
                    // With a null cta the tap does nothing.
                    coroutineScope.launch { actionExecutor.execute(it) }
                }
            },
            icon = icon,
            iconPlacement = iconPlacement,
            enabled = !isDisabled,
            ctaAccessibilityLabel = ctaAccessibilityLabel
        )
    }

    companion object {
        const val Typename = "sduiButton"
    }
}
