package me.greenlight.ssg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.greenlight.platform.foundation.compose.localAnalytics

/**
 * Logs a screen event each time the lifecycle owner reaches
 * [Lifecycle.State.RESUMED]
 */
@Composable
fun LogScreenEventOnResume(name: String, payload: Map<String, Any>) {
    val analytics = localAnalytics.current
    val owner = LocalLifecycleOwner.current

    // Keyed on analytics only, so a new lifecycle owner does not restart the effect.
    LaunchedEffect(analytics) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Logs again on every resume. Payload entries override the "type" property because the
            // right-hand map wins.
            analytics.logEvent(
                name = name,
                payload = mapOf(CommonProperty.Type to "screen") + payload
            )
        }
    }
}
