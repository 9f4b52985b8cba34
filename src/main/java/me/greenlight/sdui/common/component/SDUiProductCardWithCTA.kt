/*
 * Renders a server-driven product card with a call-to-action button, built from fields that Gson
 * fills using the SerializedName keys. Ui looks up the icon by name, resolves the optional tint
 * color name, passes the text fields to ProductCardWithCTA, and on a button tap hands the cta
 * string to the action executor on a coroutine.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.component.ProductCardWithCTA
import me.greenlight.ui.element.Icon

data class SDUiProductCardWithCTA(
    override val id: String,
    @SerializedName("icon") private val icon: String,
    @SerializedName("iconTintColor") private val iconTintColorName: String?,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("ctaLabel") private val ctaLabel: String,
    @SerializedName("cta") private val cta: String?
) : SDUiComponent() {
    companion object {
        const val Typename = "productCardWithCTA"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor is read from the composition, so this component runs whatever executor its
        // host provides.
        val actionExecutor = actionExecutor()
        // The scope is tied to this composition, so a launched action is cancelled if the card
        // leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        ProductCardWithCTA(
            icon = Icon.byName(icon),
            iconColor = resolveGLUiColor(colorName = iconTintColorName ?: ""),
            title = title,
            subtitle = subtitle,
            ctaLabel = ctaLabel,
            // The click handler is always set; it only runs an action when one is configured.
            onCtaClick = {
                cta?.let { coroutineScope.launch { actionExecutor.execute(it) } }
            },
            modifier = modifier
        )
    }
}
