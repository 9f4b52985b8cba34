/*
 * Server-driven info card: Gson fills icon, optional tint, title, subtitle and optional
 * call-to-action from JSON keys, and Ui renders an InfoCard whose click hands the action to the
 * composition's action executor inside a coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.InfoCard
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.element.Icon

data class SDUiInfoCard(
    @SerializedName("id") override val id: String,
    @SerializedName("icon") private val iconName: String,
    @SerializedName("iconTintColor") private val iconTintColorName: String?,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("cta") private val cta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // This scope is tied to the composition, so a launched action is cancelled once the card
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()

        InfoCard(
            icon = Icon.byName(iconName),
            iconTint = resolveGLUiColor(iconTintColorName ?: ""),
            title = title,
            subtitle = subtitle,
            modifier = modifier,
            // Only clickable when a call-to-action is present
            onClick = cta?.let {
                {
                    // Each click starts a new coroutine that passes the cta string to the
                    // executor.
                    coroutineScope.launch {
                        executor.execute(it)
                    }
                }
            }
        )
    }
}
