package me.greenlight.ssg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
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
    val currentName by rememberUpdatedState(name)
    val currentPayload by rememberUpdatedState(payload)

    // Keyed on analytics and owner; name and payload are read as their latest values on each resume.
    LaunchedEffect(analytics, owner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Logs again on every resume. Payload entries override the "type" property because the
            // right-hand map wins.
            analytics.logEvent(
                name = currentName,
                payload = mapOf(CommonProperty.Type to "screen") + currentPayload
            )
        }
    }
}
