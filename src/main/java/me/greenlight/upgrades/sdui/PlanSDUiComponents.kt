/*
 * Declares two server-driven UI components whose fields Gson fills from the JSON keys named in
 * their annotations, each drawing its content through a shared composable. The disclaimer opens
 * tapped links in a custom tab tinted with the theme's tertiary colour, while the feature hands
 * its optional call-to-action string to the screen's action executor on a coroutine.
 */
package me.greenlight.upgrades.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.extensions.openCustomTabIntent
import me.greenlight.upgrades.sdui.components.disclaimer.PlanDisclaimer
import me.greenlight.upgrades.sdui.components.feature.PlanFeature

object PlanSDUiComponents {
    /**
     * Title and body go to the disclaimer composable unchanged, with the body used as the
     * disclaimer text.
     */
    internal class SDUiPlanDisclaimer(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        private val title: String,
        @SerializedName("body")
        private val body: String,
    ) : SDUiComponent() {
        @Composable
        override fun Ui(modifier: Modifier) {
            // Context and colour are read here during composition because the link callback runs
            // later, outside composition, where neither can be read.
            val context = LocalContext.current
            val toolbarColor = GLUiTheme.colors.tertiary.toArgb()
            PlanDisclaimer(
                modifier = modifier,
                title = title,
                disclaimerText = body,
                onLinkClicked = { link -> context.openCustomTabIntent(link, toolbarColor) },
            )
        }
    }

    internal data class SDUiPlanFeature(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        private val title: String,
        @SerializedName("subtitle")
        private val subtitle: String?,
        @SerializedName("itemStyle")
        private val itemStyle: String,
        @SerializedName("badge")
        private val badge: String?,
        @SerializedName("cta")
        private val cta: String?,
    ) : SDUiComponent() {
        @Composable
        override fun Ui(modifier: Modifier) {
            // The scope belongs to this composable, so a launched action is cancelled if the
            // feature leaves composition.
            val executor = actionExecutor()
            val coroutineScope = rememberCoroutineScope()
            PlanFeature(
                modifier = modifier,
                itemStyle = itemStyle,
                title = title,
                subtitle = subtitle,
                badge = badge,
                cta = {
                    // Clicks do nothing when the feature has no call to action.
                    cta?.let {
                        // The call-to-action string itself is the value passed to the executor.
                        coroutineScope.launch { executor.execute(it) }
                    }
                },
            )
        }
    }
}
