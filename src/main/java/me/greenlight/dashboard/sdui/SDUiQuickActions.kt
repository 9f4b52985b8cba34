/*
 * Renders a server-driven pair of quick-action buttons through QuickActions, from fields Gson
 * fills by their JSON names. Each button's CTA string, when present, is handed to the action
 * executor inside a coroutine, and a missing CTA leaves a click handler that does nothing. Icon
 * names are looked up with Icon.byName, and a null name passes no icon.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.QuickActions
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon

data class SDUiQuickActions(
    @SerializedName("id") override val id: String,
    @SerializedName("action1CtaText") private val action1CTAText: String,
    @SerializedName("action1Cta") private val action1CTA: String?,
    @SerializedName("action1Icon") private val action1IconName: String?,
    @SerializedName("action2CtaText") private val action2CTAText: String,
    @SerializedName("action2Cta") private val action2CTA: String?,
    @SerializedName("action2Icon") private val action2IconName: String?,
): SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()

        // This scope belongs to the composition, so launched executions are cancelled once this Ui
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()

        val icon1 = action1IconName?.let { Icon.byName(it) }
        val icon2 = action2IconName?.let { Icon.byName(it) }
        QuickActions(
            action1CTAText = action1CTAText,
            onAction1Click = action1CTA?.let { {
                coroutineScope.launch {
                    executor.execute(it)
                }
            } } ?: {},
            action2CTAText = action2CTAText,
            onAction2Click = action2CTA?.let { {
                coroutineScope.launch {
                    executor.execute(it)
                }
            } } ?: {},
            modifier = modifier,
            action1Icon = icon1,
            action2Icon = icon2
        )
    }

}
