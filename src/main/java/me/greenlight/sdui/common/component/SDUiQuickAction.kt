/*
 * Renders a server-driven quick action tile in either the primary or the base style, depending on
 * the isPrimary flag. A tap passes the cta string to the action executor, inside a coroutine
 * launched from a scope tied to the composition. With no cta, the tap does nothing.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Primary
import me.greenlight.ui.element.Icon

data class SDUiQuickAction(
    override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("icon") private val iconName: String,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("ctaClickLabel") private val ctaClickLabel: String?,
    @SerializedName("isPrimary") private val isPrimary: Boolean?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // Compose keeps this scope across recompositions and cancels it when the tile leaves
        // composition, which also cancels any action still running.
        val coroutineScope = rememberCoroutineScope()

        // A null or false isPrimary falls through to the base style, so only an explicit true
        // selects the primary style.
        if (isPrimary == true == true) {
            Component.QuickAction.Primary(
                icon = Icon.byName(iconName),
                title = title,
                modifier = modifier,
                onClick = { cta?.let { coroutineScope.launch { actionExecutor.execute(it) } } },
                onClickLabel = ctaClickLabel,
            )
        } else
            Component.QuickAction.Base(
                icon = Icon.byName(iconName),
                title = title,
                modifier = modifier,
                onClick = { cta?.let { coroutineScope.launch { actionExecutor.execute(it) } } },
                onClickLabel = ctaClickLabel,
            )
    }

    companion object {
        const val Typename = "quickAction"
    }
}
