package me.greenlight.sdui.composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.action.SDUiComponentActionExecutor
import me.greenlight.sdui.analytics.ExperienceAnalytics
import me.greenlight.sdui.analytics.ScreenTracking
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.sdui.data.SDUiExperience
import me.greenlight.sdui.experience.ExperienceSession

/**
 * Composition local for providing the active [ActionExecutor] instance.
 * NOTE: internal use only
 */
@PublishedApi
internal val LocalActionExecutor: ProvidableCompositionLocal<ActionExecutor> = staticCompositionLocalOf {
    // The default factory throws, so any read of this local outside a provider fails at
    // composition time instead of yielding a default executor.
    noLocalProvidedFor(ActionExecutor::class.java.simpleName)
}

/**
 * Composition local for providing the active [ExperienceAnalytics] instance.
 * NOTE: internal use only
 */
@PublishedApi
internal val LocalExperienceAnalytics: ProvidableCompositionLocal<ExperienceAnalytics> = staticCompositionLocalOf {
    noLocalProvidedFor(ExperienceAnalytics::class.java.simpleName)
}

/**
 * Composition local for providing the active [ExperienceSession] instance.
 * NOTE: internal use only
 */
@PublishedApi
internal val LocalExperienceSession: ProvidableCompositionLocal<ExperienceSession> = staticCompositionLocalOf {
    noLocalProvidedFor(ExperienceSession::class.java.simpleName)
}

/**
 * A no-op [ExperienceAnalytics] instance for UI component previews.
 * Ignores all events and reports every feature toggle as inactive.
 */
private val PreviewExperienceAnalytics by lazy {
    // Built lazily on first preview use and then shared by every preview call.
    ExperienceAnalytics(
        analytics = object : Analytics {
            override fun logEvent(name: String, payload: Map<String, Any?>) {}
        },
        featureToggleProvider = object : FeatureToggleProvider {
            override fun provide(toggle: FeatureToggle): FeatureToggleResult {
                return FeatureToggleResult(
                    name = toggle.name,
                    isEnabled = false
                )
            }
        },
        experience = SDUiExperience(
            sessionId = "",
            root = VerticalList(
                id = "dummy_preview_root",
                isRoot = true,
                children = emptyList()
            ),
            idToAction = emptyMap(),
            screenTracking = ScreenTracking(
                name = "dummy_preview_screen_tracking",
                properties = emptyMap()
            )
        )
    )
}

/**
 * Provides a component-scoped [ActionExecutor] for use within an SDUI component.
 */
@Composable
public fun SDUiComponent.actionExecutor(): ActionExecutor {
    // The preview check runs before LocalActionExecutor is read, so previews need no executor
    // provider.
    val isInPreview = LocalInspectionMode.current
    if (isInPreview) {
        // The no-op executor is remembered so recompositions keep the same instance.
        return remember {
            NoOpActionExecutor()
        }
    }

    val baseExecutor = LocalActionExecutor.current
    val analytics = analytics()
    // Rebuilt only when baseExecutor changes; the receiver and analytics captured at first
    // composition are kept until then.
    return remember(baseExecutor) {
        SDUiComponentActionExecutor(this, analytics, baseExecutor)
    }
}

/**
 * Provides the active [ExperienceAnalytics], or a no-op instance in previews.
 */
@Composable
public fun analytics(): ExperienceAnalytics {
    val isInPreview = LocalInspectionMode.current
    if (isInPreview) {
        // Previews get the shared no-op instance, so no LocalExperienceAnalytics provider is
        // needed there.
        return PreviewExperienceAnalytics
    }
    return LocalExperienceAnalytics.current
}

/**
 * Returning Nothing lets this call serve as the default factory for a composition local of any
 * type.
 */
private fun noLocalProvidedFor(name: String): Nothing {
    error("CompositionLocal $name not present")
}

/**
 * Composable helper to remember an object for the current experience session.
 * @param inputs Optional comparison keys.
 * @param calculation Initialization lambda.
 * @return The generated and memoized object.
 */
@Composable
public fun <T : Any> SDUiComponent.rememberForSession(
    vararg inputs: Any,
    calculation: () -> T
): T {
    // Throws if no ExperienceSession is provided. The receiver is not passed to the session, so
    // storage depends only on the session and inputs.
    val session = LocalExperienceSession.current
    return session.remember(*inputs, calculation = calculation)
}

/**
 * Composable helper to remember a saveable object for the current experience session.
 * @param inputs Optional comparison keys.
 * @param calculation Initialization lambda.
 * @return The memoized and saveable object.
 */
@Composable
public fun <T : Any> SDUiComponent.rememberForSessionSaveable(
    vararg inputs: Any,
    calculation: () -> T
): T {
    // Same lookup as rememberForSession, but stored through the session's saveable path.
    val session = LocalExperienceSession.current
    return session.rememberSaveable(*inputs, calculation = calculation)
}

/**
 * Remembers an object for the current experience session, without a component receiver.
 */
@Composable
public fun <T : Any> rememberForSession(
    vararg inputs: Any,
    calculation: () -> T
): T {
    val session = LocalExperienceSession.current
    return session.remember(*inputs, calculation = calculation)
}

/**
 * Remembers a saveable object for the current experience session, without a component receiver.
 */
@Composable
public fun <T : Any> rememberForSessionSaveable(
    vararg inputs: Any,
    calculation: () -> T
): T {
    val session = LocalExperienceSession.current
    return session.rememberSaveable(*inputs, calculation = calculation)
}
