/*
 * Holds server-driven settings for a parent welcome header, with JSON keys bound by Gson
 * annotations, and renders them through WelcomeHeader.Parent. The Ui method converts color names
 * to Compose colors and turns the optional settings and primary CTA action strings into click
 * handlers that run those actions through the composition's action executor.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.WelcomeHeader
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.element.Glimmer

/**
 * Parent welcome header with a Glimmer shimmer animation.
 * Displays headline, CTA buttons, and an animated shimmer overlay.
 */
internal data class SDUiParentWelcomeHeader(
    @SerializedName("id") override val id: String,
    @SerializedName("headline") private val headline: String,
    @SerializedName("primaryCtaText") private val primaryCTAText: String?,
    @SerializedName("primaryCtaAccessibilityLabel") private val primaryCtaAccessibilityLabel: String?,
    @SerializedName("primaryCta") private val primaryCTA: String?,
    @SerializedName("settingsCta") private val settingsCTA: String?,
    @SerializedName("shimmerDurationMs") private val shimmerDurationMs: Int,
    @SerializedName("shimmerDelayMs") private val shimmerDelayMs: Int,
    @SerializedName("gradientWidth") private val gradientWidth: Dp,
    @SerializedName("rotationAngle") private val rotationAngle: Float,
    @SerializedName("shimmerColors") private val shimmerColors: List<String>?,
    @SerializedName("animationEnabled") private val animationEnabled: Boolean,
) : SDUiComponent() {

    @Composable
    override fun Ui(
        modifier: Modifier,
    ) {
        // The executor and scope are read before the call so that both click lambdas capture the
        // same instances.
        val actionExecutor = actionExecutor()
        // The scope is tied to this composition, so an action still running is cancelled when the
        // header leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        // A null shimmerColors list falls back to Glimmer.DEFAULT_COLORS, but an empty list stays
        // empty. The exact string "transparent" maps to Color.Transparent and any other name goes
        // through resolveGLUiColor, so ["transparent", "x"] gives two colors. A null primaryCTA or
        // settingsCTA makes its click do nothing.
        WelcomeHeader.Parent(
            headline = headline,
            primaryCtaText = primaryCTAText,
            modifier = modifier,
            onSettingsClick = {
                settingsCTA?.let { action ->
                    coroutineScope.launch { actionExecutor.execute(action) }
                }
            },
            shimmerColors = shimmerColors?.map { colorString ->
                if (colorString == "transparent") Color.Transparent
                else resolveGLUiColor(colorString)
            } ?: Glimmer.DEFAULT_COLORS,
            shimmerDurationMs = shimmerDurationMs,
            shimmerDelayMs = shimmerDelayMs,
            gradientWidth = gradientWidth,
            rotationAngle = rotationAngle,
            animationEnabled = animationEnabled,
            primaryCtaAccessibilityLabel = primaryCtaAccessibilityLabel,
            onPrimaryCtaClick = {
                primaryCTA?.let { action ->
                    coroutineScope.launch { actionExecutor.execute(action) }
                }
            },
        )
    }
}
