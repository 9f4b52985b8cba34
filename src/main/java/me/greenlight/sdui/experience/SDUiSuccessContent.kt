/*
 * Draws a loaded experience's root component and logs screen impressions for as long as the screen
 * is resumed. invoke expects uiState to be Loaded, and any other state fails at the cast.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import me.greenlight.sdui.composition.analytics
import me.greenlight.sdui.data.SDUiExperience

internal class SDUiSuccessContent(
    private val lifecycleOwner: LifecycleOwner,
    private val experience: SDUiExperience,
    private val uiState: SDUiExperienceStateInternal,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val analytics = analytics()
        val owner = lifecycleOwner
        // Logs a screen impression every time the screen is resumed, restarted per session
        LaunchedEffect(experience.sessionId) {
            // repeatOnLifecycle starts the block each time the lifecycle reaches RESUMED and
            // cancels it when it falls below. Coming back from the background therefore logs one
            // more impression, and a new sessionId restarts the whole loop.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                analytics.logScreenImpression(experience.screenTracking)
            }
        }
        Success(
            component = (uiState as SDUiExperienceStateInternal.Loaded).experience.root,
            modifier = modifier,
        )
    }
}
