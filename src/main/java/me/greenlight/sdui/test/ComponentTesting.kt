/*
 * Renders a single SDUi component for tests without building a full experience tree. It makes stub
 * analytics that drop every event and report every feature toggle as off. It also builds a minimal
 * experience with the component as its root. Both the stub analytics and the given action executor
 * are provided as composition locals around the component's Ui.
 */
package me.greenlight.sdui.test

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.analytics.ExperienceAnalytics
import me.greenlight.sdui.analytics.ScreenTracking
import me.greenlight.sdui.analytics.Tracking
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiComponentMetadata
import me.greenlight.sdui.composition.LocalActionExecutor
import me.greenlight.sdui.composition.LocalExperienceAnalytics
import me.greenlight.sdui.data.SDUiExperience

/**
 * A utility to easily test a single component without pre-populating the whole experience tree.
 */
@Composable
fun DisplaySDUiComponent(
    actionExecutor: ActionExecutor,
    component: SDUiComponent,
) {
    // Keyed on the component, so recompositions reuse the same analytics object, and passing a
    // different component instance builds a new one.
    val analytics = remember(component) {
        ExperienceAnalytics(
            analytics = object : Analytics {
                override fun logEvent(name: String, payload: Map<String, Any?>) = Unit
            },
            featureToggleProvider = object : FeatureToggleProvider {
                override fun provide(toggle: FeatureToggle): FeatureToggleResult {
                    // Every toggle reports disabled under its own name, so components always take
                    // their toggle-off path.
                    return FeatureToggleResult(toggle.name, false)
                }
            },
            experience = SDUiExperience(
                sessionId = "test_session_id",
                root = component,
                idToAction = mapOf(),
                screenTracking = ScreenTracking(
                    name = "test_screen_tracking",
                    properties = mapOf(),
                ),
            ),
        )
    }
    // This effect runs after the first composition is committed. The component's first Ui pass
    // therefore sees whatever metadata it already had, and this empty metadata only applies from
    // then on.
    LaunchedEffect(component) {
        component.metadata = SDUiComponentMetadata(
            required = false,
            tracking = Tracking.EMPTY,
            tags = mapOf(),
        )
    }
    // The component and its children read the action executor and analytics from these locals
    // rather than from parameters.
    CompositionLocalProvider(
        LocalActionExecutor provides actionExecutor,
        LocalExperienceAnalytics provides analytics,
    ) {
        component.Ui(modifier = Modifier)
    }
}
