/*
 * Wraps a component to add impression tracking while delegating its UI to the wrapped one. Ui
 * takes analytics from the composition, attaches a visibility callback to the modifier and passes
 * that modifier to the actual component. The callbacks update isVisible and log an impression each
 * time the visible callback fires.
 */
package me.greenlight.sdui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.analytics.ExperienceAnalytics
import me.greenlight.sdui.analytics.onVisibilityChange
import me.greenlight.sdui.composition.analytics

data class SDUiRenderComponent(
    val actual: SDUiComponent,
) : SDUiComponent() {
    override val id: String = actual.id

    internal var isVisible: Boolean = false

    @Composable
    override fun Ui(modifier: Modifier) {
        val analytics = analytics()
        val modifierWithImpression = trackImpressionIfNeeded(modifier, analytics)

        actual.Ui(modifierWithImpression)
    }

    private fun trackImpressionIfNeeded(
        modifier: Modifier,
        analytics: ExperienceAnalytics,
    ): Modifier {
        return modifier.onVisibilityChange(
            0.75f,
            0.75f,
            // Became visible: log the impression
            {
                isVisible = true
                // Reads the wrapped component's metadata, which throws if it was never set.
                analytics.logComponentImpression(id, actual.metadata.tracking)
            },
            // Became hidden
            {
                isVisible = false
            },
        )
    }
}
